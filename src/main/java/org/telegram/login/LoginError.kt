/*
 * Wraps a single message string reported for a failed login.
 */
package org.telegram.login

data class LoginError(val message: String)
