/* SKELETON p8 */
package oracle.sysman.emo.adm.instance.rsrcmap;

public class RsrcmapMapRowAttributes
{
}
