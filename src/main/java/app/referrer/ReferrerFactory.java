/*
 * Package-private class with no fields, methods or constructors declared.
 */
package app.referrer;

class ReferrerFactory {
}
