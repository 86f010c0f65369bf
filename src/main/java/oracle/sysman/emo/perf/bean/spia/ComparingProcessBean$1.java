/*
 * Declares an empty package-private class with no fields or methods.
 */
package oracle.sysman.emo.perf.bean.spia;

class ComparingProcessBean$1
{
}
