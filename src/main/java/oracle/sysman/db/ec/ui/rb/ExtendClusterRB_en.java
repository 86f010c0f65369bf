/*
 * Subclass that adds nothing, inheriting all members and behavior from ExtendClusterRB.
 */
package oracle.sysman.db.ec.ui.rb;

public class ExtendClusterRB_en extends ExtendClusterRB
{
}
