/*
 * Declares an empty package-private class with no members.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

class MaskingBean$1
{

}
