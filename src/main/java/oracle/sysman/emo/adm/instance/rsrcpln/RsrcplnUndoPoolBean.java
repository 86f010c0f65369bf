/* SKELETON p8 */
package oracle.sysman.emo.adm.instance.rsrcpln;

public class RsrcplnUndoPoolBean
{
}
