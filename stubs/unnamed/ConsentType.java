// Stands in for Firebase Analytics' ConsentType under the code's name: the kinds of consent that
// the consent groups (ConsentGroup) gather.
package unnamed;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
