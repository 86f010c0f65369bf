/*
 * Builds the rows of a table listing the remote packages linked to a main package, with each cell
 * keyed by the COL_ and HIDDEN_ constants. An injected ISwbTableDataProvider supplies both the row
 * count and the rows. getData turns each RemotePackage into a map. Registered packages also get
 * their correlated id and a detail link. When remote details can be fetched, it adds size,
 * last-update time and possibly a Generate link. That link uses m_destination as its return URL,
 * so the destination should be set before getData runs.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.TargetID;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.RemotePackage;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class RemotePkgsTable extends SwbTableBean
{
  public static final String COL_INSTANCE_NAME = "InstanceName";
  public static final String COL_ID = "MainPkgID";
  public static final String COL_HASINCIDENTS = "HasIncidents";
  public static final String COL_CORRELATEDID = "RemotePkgID";
  public static final String COL_CORRELATEDID_LINK = "RemotePkgLink";
  public static final String COL_LASTUPDATED = "LastUpdated";
  public static final String COL_SIZE = "Size";
  public static final String COL_STATUS = "Status";
  public static final String COL_GENERATELINKRENDERED = "GenerateLinkRendered";
  public static final String COL_GENERATELINK = "GenerateLink";
  public static final String HIDDEN_TTYPE = "TargetType_hidden";
  public static final String HIDDEN_TARGETMAINID = "TargetMainPkgID_hidden";

  /**
   * Source of both the total row count and the row slices; it is fixed by the constructor.
   */
  private ISwbTableDataProvider m_remotePkgsProvider;

  public RemotePkgsTable(String id, ISwbTableDataProvider provider)
  {
    super(id, s_columnDescTbl, COL_INSTANCE_NAME);
    m_remotePkgsProvider = provider;
  }

  public int getDataSize(PageInfo pageInfo, SwbTableBean tbl)
    throws DiagException
  {
    return m_remotePkgsProvider.getNoTotalRows(pageInfo, tbl);
  }

  /**
   * Returns null when the provider gives a null or empty list; otherwise entry i of the array is
   * built from element i of the list.
   */
  public Map[] getData( PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows )
    throws DiagException
  {
    Map[] rowData = null;
    List remotePkgs = (List) m_remotePkgsProvider.getRows(pageInfo, tbl, startIdx, numRows);
    if(remotePkgs != null && remotePkgs.size() > 0)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      RemotePackage rp;
      String remoteTargetName;
      String remoteTargetType;
      Long localMainPkgID;
      HashMap<String, Object> data;
      rowData = new HashMap[numRows];
      boolean generateRendered;

      String val;
      // Messages come from the request's locale; FILE_SIZE_FORMAT1 is later filled with the one
      // size string per row.
      ResourceBundle msgs = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
      String sizeFormatStr = msgs.getString("FILE_SIZE_FORMAT1");
      for(int i=0; i<numRows; i++)
      {
        rp = (RemotePackage) remotePkgs.get(i);
        data = new HashMap<String, Object>();
        // Reset for each row so that rows that are unregistered or fail to fetch report false.
        generateRendered = false;
        remoteTargetName = rp.getRemoteTargetName();
        remoteTargetType = rp.getRemoteTargetType();
        localMainPkgID   = new Long(rp.getID());

        data.put(COL_INSTANCE_NAME, remoteTargetName);
        data.put(HIDDEN_TTYPE, remoteTargetType);
        data.put(COL_ID, localMainPkgID);
        // These are literal strings, not resource lookups.
        data.put(COL_HASINCIDENTS, rp.hasCorrelatedIncidents() ? "Yes" : "No");

        // The hidden cell bundles the remote target name and type with the local package id in one
        // TargetID.
        data.put(HIDDEN_TARGETMAINID, new TargetID(remoteTargetName, remoteTargetType,localMainPkgID));

        int status = rp.getStatus();
        data.put(COL_STATUS, msgs.getString(RemotePackage.getStatusMsgID(status)));

        // Unregistered packages get no correlated id, link, size or last-updated entry; those keys
        // stay absent from the map.
        if(rp.isRegistered())
        {
          long id = rp.getCorrelatedID();
          HashMap<String, String> args = new HashMap<String, String>();
          args.put("id", Long.toString(id));
          args.put("target", remoteTargetName);
          args.put("type", remoteTargetType);
          String remotePkgUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                                     SwbUrlFactory.PACKAGE_DETAIL, args);
          data.put(COL_CORRELATEDID, Long.toString(id));
          data.put(COL_CORRELATEDID_LINK, remotePkgUrl);

          // The correlated id and link are already set. Size, last-updated and the Generate link
          // are added only when fetchRemote returns true.
          if(rp.fetchRemote(pageInfo))
          {
            // Uses the status read before fetchRemote; only a status of 2 shows the Generate link.
            generateRendered = status == 2;
            if(generateRendered)
            {
              // prepare url for the "Generate" column
              args.put("returnurl", m_destination);
              args.put("pkgType", Integer.toString(0));
              args.put("scheduleTypeSB", "now");
              args.put("event", "ok");
              data.put(COL_GENERATELINK, SwbUrlFactory.getUrl(request, SwbUrlFactory.PageID.PKG_GENERATE, args));
            }

            val = MessageFormat.format(sizeFormatStr, SwbUtil.getSizeStr(pageInfo, rp.getTotalSize()));
            data.put(COL_SIZE, val);
            data.put(COL_LASTUPDATED, SwbUtil.dateToLocaleStringCell(request, rp.getLastUpdateTime()));
          }
        }

        // Always set, so every row has the flag even when no Generate link was built.
        data.put(COL_GENERATELINKRENDERED, new Boolean(generateRendered));
        rowData[i] = data;
      }
    }
    return rowData;
  }

  /**
   * Only these six columns are declared, each with a numeric id and a resource key; the hidden and
   * link keys exist only inside the row maps.
   */
  private static ColumnDesc[] s_columnDescTbl =
  {
    TextColumn(11000, COL_INSTANCE_NAME,     "RPKGTBL_COL_INSTANCE_NAME"),
    NumberColumn(11001, COL_CORRELATEDID,    "RPKGTBL_COL_CORRELATEDID"),
    TextColumn(11005, COL_HASINCIDENTS,      "RPKGTBL_COL_HASINCIDENTS"),
    TextColumn(11004, COL_STATUS,            "RPKGTBL_COL_STATUS"),
    TextColumn(11002, COL_LASTUPDATED,       "RPKGTBL_COL_LASTUPDATED"),
    NumberColumn(11003, COL_SIZE,            "RPKGTBL_COL_SIZE")
  };

  private static Logger s_logger = Logger.getLogger(RemotePkgsTable.class);
}
