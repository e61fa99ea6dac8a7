/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.jaltadex.hager.app;

class MyApplication_ComponentTreeDeps {
}
