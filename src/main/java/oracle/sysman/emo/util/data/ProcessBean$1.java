/*
 * Declares an empty package-private class with no fields or methods.
 */
package oracle.sysman.emo.util.data;

class ProcessBean$1
{
}
