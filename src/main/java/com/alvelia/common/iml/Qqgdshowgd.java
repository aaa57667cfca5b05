/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.alvelia.common.iml;

public class Qqgdshowgd {
}
