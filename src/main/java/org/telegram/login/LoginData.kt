/*
 * Holds the identity token string produced by a successful login.
 */
package org.telegram.login

data class LoginData(val idToken: String)
