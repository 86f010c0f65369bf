/* SKELETON p8 */
package oracle.sysman.emo.adm.instance.rsrcdir;

public class RsrcdirBean
{
}
