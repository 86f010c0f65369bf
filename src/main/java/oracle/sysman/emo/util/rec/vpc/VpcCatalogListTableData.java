package oracle.sysman.emo.util.rec.vpc;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.CatalogListObject;

/**
 * The recovery catalogs of the catalog list page, in the order of its tree:
 * each base catalog followed by the virtual private catalogs based on it
 * (a virtual catalog whose base is not listed comes last). Row i of the data
 * is tree row i + 1, tree row 0 being the root.
 */
public class VpcCatalogListTableData extends AbstractTwoDDataSource
{
  private static final String[] COLUMN_KEYS =
    { "COL_DATABASE", "COL_TYPE", "COL_CATALOG_USERNAME", "COL_VERSION", "COL_AVAILABILITY" };

  private final ArrayList m_catalogs = new ArrayList();
  private final String[] m_columnNames = new String[COLUMN_KEYS.length];

  public VpcCatalogListTableData(CatalogListObject catalogList, PageInfo pageInfo)
  {
    ResourceBundle bundle =
      NLSUtil.getBundle(CatalogMsg.class.getName(), pageInfo.getServletRequest());
    for (int i = 0; i < COLUMN_KEYS.length; i++)
      m_columnNames[i] = bundle.getString(COLUMN_KEYS[i]);
    setLocale(catalogList.getLocale());

    ArrayList all = catalogList.getAllCatalogs();
    ArrayList vpcs = new ArrayList();
    for (int i = 0; i < all.size(); i++)
    {
      VpcCatalogInfo info = (VpcCatalogInfo)all.get(i);
      if (info.isVpc())
        vpcs.add(info);
    }
    for (int i = 0; i < all.size(); i++)
    {
      VpcCatalogInfo base = (VpcCatalogInfo)all.get(i);
      if (base.isVpc())
        continue;
      m_catalogs.add(base);
      for (int j = 0; j < vpcs.size(); j++)
      {
        VpcCatalogInfo vpc = (VpcCatalogInfo)vpcs.get(j);
        if (vpc.getVpcBaseGuid().equals(base.getRcvcatGuid()))
        {
          vpc.setBaseCatalogUsername(base.getRcvcatUsername());
          m_catalogs.add(vpc);
          vpcs.remove(j--);
        }
      }
    }
    m_catalogs.addAll(vpcs);
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getRowCount()
  {
    return m_catalogs.size();
  }

  /** The catalog of data row index (tree row index + 1). */
  public VpcCatalogInfo getSelectedCatalogInfo(int index)
  {
    return (VpcCatalogInfo)m_catalogs.get(index);
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    VpcCatalogInfo info = getSelectedCatalogInfo(rowIndex);
    switch (columnIndex)
    {
      case 0: return info.getDatabaseName();
      case 1: return info.getTargetTypeDisplayName();
      case 2: return info.getRcvcatUsername();
      case 3: return info.getRcvcatVersion();
      case 4: return info.getAvailability();
      default: return null;
    }
  }
}
