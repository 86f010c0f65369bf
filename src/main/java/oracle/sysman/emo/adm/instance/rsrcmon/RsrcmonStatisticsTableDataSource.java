/* SKELETON p8 */
package oracle.sysman.emo.adm.instance.rsrcmon;

public class RsrcmonStatisticsTableDataSource
{
}
