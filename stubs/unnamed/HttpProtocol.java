// Stands in for OkHttp's Protocol under the code's name: the HTTP versions a status line names,
// with their protocol ids.
package unnamed;

public enum HttpProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1");

    public final String id;

    HttpProtocol(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
