/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package oracle.sysman.emo.adm.instance.changeState;

class ChangeStateObject$1
{
}
