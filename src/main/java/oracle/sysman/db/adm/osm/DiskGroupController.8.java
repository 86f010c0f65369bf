package oracle.sysman.db.adm.osm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.osm.DiskGroup;
import oracle.sysman.emo.adm.osm.DiskHistPerfBean;
import oracle.sysman.emo.adm.osm.InstHistPerfBean;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DiskGroupController extends OsmController implements OsmConst, JspConstants
{

	private static Category s_log  = Category.getInstance("oracle.sysman.db.adm.osm.DiskGroupController");


    /*
     * Looks up the host, port and SID of the given target in the repository
     * and adds them to the address list of the meta connection.
     */
    private void _setAddress(PageInfo pageInfo, String target, String type, DBMetaConnection metaConn)
    {
        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());

        String host = null;
        String port = null;
        String sid = null;
        String tnsAddress = null;
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            conn = connSrv.getConnection(pageInfo.getServletRequest());
            stmt = conn.prepareStatement("select prop.property_name, prop.property_value from mgmt_target_properties prop, mgmt_targets tgt where  tgt.target_name = ? and tgt.target_type = ? and  tgt.target_guid = prop.target_guid and  prop.property_name in ('MachineName','Port','SID') ");
            stmt.setString(1, target);
            stmt.setString(2, type);
            result = stmt.executeQuery();
            while (result.next())
            {
                String prop = result.getString(1);
                if (prop.equals("MachineName"))
                    host = result.getString(2);
                else if (prop.equals("Port"))
                    port = result.getString(2);
                else if (prop.equals("SID"))
                    sid = result.getString(2);
            }
        }
        catch (SQLException e)
        {
            // A repository error is only logged, so the method still returns normally and just
            // adds no address.
            s_log.info(e);
        }
        finally
        {
            // The connection is released before the address is added, since the values already sit
            // in local strings.
            JDBCUtil.close(conn, stmt, result);
        }

        // The address is added only when all three properties were found. A query failure or a
        // missing property leaves the meta connection unchanged. If a property appears in more
        // than one row, the last row read wins.
        if (host != null && port != null && sid != null)
            metaConn.addAddressList(host, port, sid);
        else if (s_log.isDebugEnabled())
            s_log.debug("OsmLoginController.setAddress: ERROR! unable to get TNS info!");
    }


    /**
     * Caches an instance of DiskHistPerfBean in the page.
     * @param pageInfo The pageinfo object.
     * @return DiskHistPerfBean the cached or newly created bean.
     */
    public DiskHistPerfBean getDiskHistPerfBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Makes sure a session exists before the cached bean is looked up.
        request.getSession(true);

        DiskHistPerfBean perfBean = (DiskHistPerfBean) getCachedObject(pageInfo, "diskHistPerfBean");

        try
        {
            if (perfBean == null)
            {
                try
                {
                    perfBean = new DiskHistPerfBean((DiskGroup)getBean(pageInfo));
                    perfBean.setEMConnection(getRepositoryEMConnection(pageInfo));
                    perfBean.initialize();
                }
                catch (SQLException sqle)
                {
                  // A SQL failure returns null without caching anything and without putting an
                  // error on the request.
                  return null;
                }
            }
            if (perfBean != null)
            {
                setCachedObject(pageInfo, "diskHistPerfBean", perfBean);
            }
          return perfBean;
        }
        catch (AdminObjectException e)
        {
            Hashtable errors = new Hashtable();
            errors.put("titleText", "SQL_ERROR");
            // The message is appended to FAILED_TO_INITIALIZE with no separator. Both texts are
            // raw keys, not resolved through getString.
            String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
            errors.put("mainText", errorString);
            // The error is reported on the request. The bean reference as it stood is returned
            // without caching, and it may be null if construction had not finished.
            request.setAttribute("errors", errors);
        }
        return perfBean;
    }


    /**
     * Gets the repository as a EMConnection objects. 
     * Takes cares of conversion.
     */
    protected EMConnection getRepositoryEMConnection(PageInfo pageInfo) throws SQLException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());

        Connection conn = connSrv.getConnection(request);

        // The cast throws ClassCastException if the connection service hands back a connection of
        // another class. A SQLException from getConnection reaches the caller.
        return (EMConnection)conn;
    }

    /*
     * Convenience method for handling an no selection made.
     *
     * @param pageInfo
     * @return page name of the referring page
     */
    private String noSelection(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String error = getString(
            request,
            "NO_SELECTION");

        addErrorsToRequest(error, null, pageInfo, request);
        // This is null when the request carries no pageName parameter.
        String currentPage = request.getParameter("pageName");
        return currentPage;
    }

    /*
     * Convenience method for handling a multiple selection where only a
     * single one is allowed.
     *
     * @param pageInfo
     * @return page name of the referring page
     */
    private String noMultiSelection(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String error = getString(
            request,
            "SINGLE_SELECTION_ONLY");

        addErrorsToRequest(error, null, pageInfo, request);
        return  request.getParameter("pageName");
    }

    /*
     * Convenience method for handling a selection of a disk when an op is
     * supposed to operate on an ASM diskgroup
     *
     * @param pageInfo
     * @return page name of the referring page
     */
    private String selectMemberDisk(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        Hashtable info = new Hashtable();
        info.put("titleText",
                 getString(
                     request,
                     "OPERATION_NOT_ALLOWED"
                     ));
        info.put("mainText",
                 getString(
                     request,
                     "SELECT_DISKS"
                     ));
        // This case is reported under confirmation rather than under errors, unlike the other
        // selection helpers.
        request.setAttribute("confirmation", info);

        return  request.getParameter("pageName");
    }


    public boolean  getDisableFileOps(PageInfo pageInfo) 
    {
        boolean viaDB = isAccessingThroughDB(pageInfo);
        LoginBean bean  = (LoginBean) LoginController.getLoginBean(pageInfo);
        String user = bean == null ? null : bean.getRole();        
        // File operations are disabled only when access is through the database and the role is
        // known and is not sysdba, compared ignoring case. A missing login bean or role leaves
        // them enabled.
        return  (viaDB 
                 && (user != null && !user.equalsIgnoreCase("sysdba"))); 
    }

    public boolean  getDisableTemplateOps(PageInfo pageInfo) 
    {
        // Template operations follow exactly the same rule as file operations.
        return getDisableFileOps(pageInfo);
    }


    /**
     * Caches an instance of InstHistPerfBean in the page.
     * @param pageInfo The pageinfo object.
     */
    public InstHistPerfBean getInstHistPerfBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

        InstHistPerfBean perfBean = (InstHistPerfBean) getCachedObject(pageInfo, "instHistPerfBean");

        try
        {
            if (perfBean == null)
            {
                
                try
                {    perfBean = new InstHistPerfBean((DiskGroup)getBean(pageInfo
                                                   ),
                                              getInstanceMetricName(pageInfo),
                                              getInstanceMetricColumnName(pageInfo));
                    perfBean.setEMConnection(getRepositoryEMConnection(pageInfo));
                    perfBean.initialize();
                }
                catch (SQLException sqle)
                {
                  // As with the disk bean, a SQL failure yields null with nothing cached and no
                  // error on the request.
                  return null;
                }
            }

            if (perfBean != null)
            {
                setCachedObject(pageInfo, "instHistPerfBean", perfBean);
            }
          return perfBean;
        }
        catch (AdminObjectException e)
        {
            Hashtable errors = new Hashtable();
            errors.put("titleText", "SQL_ERROR");
            String errorString = "FAILED_TO_INITIALIZE" + e.getMessage();
            errors.put("mainText", errorString);
            request.setAttribute("errors", errors);
        }
        return perfBean;
    }


    protected String getInstanceMetricName(PageInfo pageInfo)
    {
        String metric = "Disk_Performance";
        return metric;
    }

    /**
     * Get the column name of the chart display.
     * @param pageInfo
     */
    protected String getInstanceMetricColumnName(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        //get event selected by user using combo box
        String event = null;
        event = request.getParameter("event");
        String  lastEvent = request.getParameter("lastByInstanceEvent");
        String  metric = "";
        // A missing event or a refresh event reuses lastByInstanceEvent, so the chart keeps its
        // column across refreshes. For example, event=refresh with
        // lastByInstanceEvent=readSizeByInstance yields "read_size".
        if (event == null || (event != null && (event.equals("refresh") || event.equals("refreshChoice"))))
            event = lastEvent;

        // With no usable event the empty string is returned. An event name not listed below also
        // ends up as "".
        if (event == null || event.trim().length() == 0)
                return metric;


        //convert the event name to a column name
        if (event.equals("ioResponseByInstance"))
            metric = "io_response_time";
        else if (event.equals("readResponseByInstance"))
            metric = "read_response_time";
        else if (event.equals("writeResponseByInstance"))
            metric = "write_response_time";
        else if (event.equals("ioThroughputByInstance"))
            metric = "io_throughput";
        else if (event.equals("readThroughputByInstance"))
            metric = "read_throughput";
        else if (event.equals("writeThroughputByInstance"))
            metric = "write_throughput";
        else if (event.equals("ioSizeByInstance"))
            metric = "io_size";
        else if (event.equals("readSizeByInstance"))
            metric = "read_size";
        else if (event.equals("writeSizeByInstance"))
            metric = "write_size";
        else if (event.equals("ioOperationsByInstance"))
            metric = "io_ps";
        else if (event.equals("readOperationsByInstance"))
            metric = "reads_ps";
        else if (event.equals("writeOperationsByInstance"))
            metric = "writes_ps";



        return metric;

    }


    public  String getCachedKey(PageInfo pageInfo, String key)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      // The request parameter takes precedence over a request attribute of the same name.
      String oname = request.getParameter("oname");

      if (oname == null)
          oname = (String)request.getAttribute("oname");


      StringBuffer newkey = new StringBuffer(key);

      String param = oname;

      // An absent or empty oname leaves the key unchanged. Otherwise key "diskHistPerfBean" with
      // oname DATA becomes "diskHistPerfBean@@DATA", keeping entries for different objects apart.
      if (param != null && !param.equals(""))
          newkey = newkey.append("@@").append(param);

      return newkey.toString();
    }




}
