/*
 * Wraps one apply process, named by applyName, and serves the data its manager and detail pages
 * show. Each bean or list is created on first request, cached in a field, and filled by the shared
 * command handler over getEMConnection(). Later getters and refresh methods reuse the cached
 * object, so pages see one instance per object. Some work must follow an earlier call: row actions
 * read rows already loaded into the table-handler, handler or error lists, and createCompareList
 * reads the LCR list built by createLCRList. The handler map carries a dirty flag so that updates
 * and deletes force the next read to refetch.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/** <p>
 *  ApplyAdminObject Class handles all the functionality for
 *  Manager and detail pages
 *
 *
 */
public class  ApplyAdminObject extends DBObject
{
    /**
     * Shared by every instance; the debug messages below are built only when debug logging is on.
     */
    private final static Category s_log=Category.getInstance("eml.streams.apply");

    //Beans to hold data

    private  ApplyDetailsBean        detailsBean        = null;
    private  ApplyStatsBean        queueBean        = null;
    private  CoordStatsBean        coordBean        = null;
    private  ReaderStatsBean       readerBean       = null;
    private  ServerStatsBean       serverBean       = null;
    private  ApplyServerDetailsBean    serverDetailsBean= null;

    //Command handler to handle the commands
    private ApplyCommandHandler   commandHandler=null;

    private String                 applyName=null;

    //data source for Manager pages
    private ObjectsUIDataSource   ds = null;
    private boolean              paramsDirty=true;

    /**
     * Handler names keyed "ddlHandler", "msgHandler" and "precommitHandler"; the command handler
     * fills this map in place and updateApplyHandlers compares against it.
     */
    private Hashtable htHandlers =new Hashtable();
    /**
     * Starts true so that the first getApplyHandlers call always fetches.
     */
    private boolean bHandlerListDirty = true;

    private TableList        tableList   = null;
    private TableHandlerList tableHandlerList =   null;
    private HandlerList      handlerList = null;
    private ApplyErrorList	  errorList   = null;
    private LCRList		  lcrList     = null;
    private CompareList	  compareList = null;

    private Locale locale = null;
    private String type =null;
    private String targetName = null;
    private String targetType = null;

    /**
     * Passed only to populateApplyDetails, together with the target database connection.
     */
    private EMConnection reposConn;

    public ApplyAdminObject()
    {
        // Must run before any other method, because every data call goes through commandHandler.
        initializeAll();
    }

    public ApplyDetailsBean getApplyDetailsBean() throws AdminObjectException
    {
        if(detailsBean==null)
        {
            try
            {
                // The second argument is true when the connected database is at release 10.1.0 or
                // above. Any failure while building or filling the bean is rethrown as
                // AdminObjectException carrying ex.toString(), and detailsBean is still set, so a
                // later call returns the partly filled bean.
                detailsBean= new ApplyDetailsBean(getApplyName(),getEMConnection().isVersionEqualOrHigher("10.1.0"));
                detailsBean.setLocale(locale);
                // Only this populate call gets the repository connection as well.
                commandHandler.populateApplyDetails(getEMConnection(), reposConn, detailsBean);
            }
            catch(Exception ex)
            {
                if (s_log.isDebugEnabled()) s_log.debug("AdminObjectException in getPropagateDetailsBean method");

                throw new AdminObjectException(ex.toString());
            }
        }
        return detailsBean;
    }

    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }

    public Locale getLocale()
    {
        return this.locale;
    }

    public ApplyStatsBean getApplyStatsBean()  throws AdminObjectException
    {
        if(queueBean == null)
        {
            queueBean = new ApplyStatsBean(getApplyName());
            queueBean.setLocale(locale);
            // Filled only when the bean is created; use refreshStatsBean to reload it.
            commandHandler.populateStatsBean(getEMConnection(), queueBean);
        }
        return queueBean;
    }

    public ApplyStatsBean getApplyStatsBean(String inst_name)  throws AdminObjectException
    {
        if(queueBean == null)
        {
            queueBean = new ApplyStatsBean(getApplyName());
            queueBean.setLocale(locale);
        }
        // The instance name is set before every populate, so each call reloads the stats for the
        // named instance.
        queueBean.setInstanceName(inst_name);
        commandHandler.populateStatsBean(getEMConnection(), queueBean);
        return queueBean;
    }

    public void refreshStatsBean() throws AdminObjectException
    {
        if(queueBean!=null)
        {
            commandHandler.populateStatsBean(getEMConnection(), queueBean);
        }
        else
        {
            getApplyStatsBean();
        }
    }

    public void refreshStatsBean(String inst_name) throws AdminObjectException
    {
        if(queueBean!=null)
        {
            queueBean.setInstanceName(inst_name);
            commandHandler.populateStatsBean(getEMConnection(), queueBean);
        }
        else
        {
            getApplyStatsBean(inst_name);
        }
    }

    public CoordStatsBean getCoordStatsBean() throws AdminObjectException
    {
        if(coordBean == null)
        {
            coordBean = new CoordStatsBean(getApplyName());
            coordBean.setLocale(locale);
            // A null instance table is passed, unlike the Hashtable overloads; the same holds for
            // the reader and server beans.
            commandHandler.populateCoordBean(getEMConnection(), coordBean,targetName, targetType, null);
        }
        return coordBean;
    }

    public void refreshCoordStatsBean() throws AdminObjectException
    {
        if(coordBean!=null)
        {
            commandHandler.populateCoordBean(getEMConnection(), coordBean,targetName, targetType, null);
        }
        else
        {
            getCoordStatsBean();
        }
    }

    public CoordStatsBean getCoordStatsBean(Hashtable htInst) throws AdminObjectException
    {
        if(coordBean == null)
        {
            coordBean = new CoordStatsBean(getApplyName());
        }
        // Unlike the no-argument getter, this overload applies the locale and repopulates on every
        // call, not only on creation.
        coordBean.setLocale(locale);
        commandHandler.populateCoordBean(getEMConnection(), coordBean,targetName, targetType, htInst);
        return coordBean;
    }

    public void refreshCoordStatsBean(Hashtable htInst) throws AdminObjectException
    {
        if(coordBean!=null)
        {
            commandHandler.populateCoordBean(getEMConnection(), coordBean,targetName, targetType, htInst);
        }
        else
        {
            getCoordStatsBean(htInst);
        }
    }

    public ReaderStatsBean getReaderStatsBean() throws AdminObjectException
    {
        if(readerBean == null)
        {
            readerBean = new ReaderStatsBean(getApplyName());
            readerBean.setLocale(locale);
            commandHandler.populateReaderBean(getEMConnection(), readerBean,targetName, targetType, null);
        }
        return readerBean;
    }

    public void refreshReaderStatsBean() throws AdminObjectException
    {
        if (readerBean!=null)
        {
            commandHandler.populateReaderBean(getEMConnection(), readerBean,targetName, targetType, null);
        }
        else
        {
            getReaderStatsBean();
        }
    }

    public ReaderStatsBean getReaderStatsBean(Hashtable htInst) throws AdminObjectException
    {
        if(readerBean == null)
        {
            readerBean = new ReaderStatsBean(getApplyName());
        }
        readerBean.setLocale(locale);
        commandHandler.populateReaderBean(getEMConnection(), readerBean,targetName, targetType, htInst);
        return readerBean;
    }


    public void refreshReaderStatsBean(Hashtable htInst) throws AdminObjectException
    {
        if (readerBean!=null)
        {
            commandHandler.populateReaderBean(getEMConnection(), readerBean,targetName, targetType, htInst);
        }
        else
        {
            getReaderStatsBean(htInst);
        }
    }

    public void refreshServerStatsBean() throws AdminObjectException
    {
        if (serverBean!=null)
        {
            commandHandler.populateServerBean(getEMConnection(), serverBean,null);
        }
        else
        {
            getServerStatsBean();
        }
    }
    public ServerStatsBean getServerStatsBean() throws AdminObjectException
    {
        if(serverBean == null)
        {
            // This bean also takes the target name and type, so set them before the first call;
            // later changes do not reach the cached bean.
            serverBean = new ServerStatsBean(getApplyName(), targetName, targetType);
            serverBean.setLocale(locale);
            commandHandler.populateServerBean(getEMConnection(), serverBean,null);
        }
        return serverBean;
    }

    public void refreshServerStatsBean(Hashtable htInst) throws AdminObjectException
    {
        if (serverBean!=null)
        {
            commandHandler.populateServerBean(getEMConnection(), serverBean,htInst);
        }
        else
        {
            getServerStatsBean(htInst);
        }
    }

    public ServerStatsBean getServerStatsBean(Hashtable htInst) throws AdminObjectException
    {
        if(serverBean == null)
        {
            serverBean = new ServerStatsBean(getApplyName(), targetName, targetType);
        }
        serverBean.setLocale(locale);
        commandHandler.populateServerBean(getEMConnection(), serverBean,htInst);
        return serverBean;
    }


    public void initializeAll()
    {
        commandHandler=ApplyCommandHandler.getInstance();
    }

    public EMObjectSQLGenerator getSQLGenerator()
    {
        // No SQL generator or initializer is supplied; both getters return null.
        return null;
    }

    public EMObjectInitializer getInitializer()
    {
        return null;
    }

    public ObjectsUIDataSource getDataSource()
    {

        try
        {
            // The data source comes from the details bean, so the first call may build and fill
            // that bean. A failure is only logged at debug level, and null is returned; the next
            // call tries again.
            if(ds == null)
                ds = getApplyDetailsBean().getDataSource();
        }
        catch(Exception ex)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("AdminObjectException in getDataSource method");
                ex.printStackTrace();
            }
        }

        return ds;
    }

    public void populateSearchData(String searchType, String searchString)
    throws AdminObjectException
    {
        if (s_log.isDebugEnabled()) s_log.debug("ApplyAdminObject.populateSearchData -> IN\n");
        try
        {
            // Passes the cached detailsBean as it stands; this method does not create it.
            commandHandler.populateSearchData(searchType,searchString,getEMConnection(),detailsBean);
        }
        catch(Exception ex)
        {
            if (s_log.isDebugEnabled()) s_log.debug("AdminObjectException in getPropagateDetailsBean method");
            throw new AdminObjectException(ex.toString());
        }
    }

    public void setApplyName(String name)
    {
        this.applyName = name;
    }

    public String getApplyName()
    {
        return this.applyName;
    }

    public ApplyServerDetailsBean getApplyServerDetails(String serverID, Hashtable htInst)
    throws AdminObjectException
    {
        // Built once: serverID and htInst take effect only on the call that creates the bean, and
        // later calls return that first bean unchanged until refreshServerDetailsBean reloads it.
        if(serverDetailsBean==null)
        {
            serverDetailsBean= new ApplyServerDetailsBean(this.applyName,serverID);
            commandHandler.populateServerDetailsBean(getEMConnection(), serverDetailsBean, locale,targetName, targetType,htInst);
        }
        return serverDetailsBean;
    }


    public void refreshServerDetailsBean(Hashtable htInst) throws AdminObjectException
    {
        // Reuses whatever bean getApplyServerDetails cached, so that method must have been called
        // first.
        commandHandler.populateServerDetailsBean(getEMConnection(), serverDetailsBean, locale,targetName, targetType,htInst);
    }

    public Hashtable getApplyHandlers() throws AdminObjectException
    {
        // The map is refetched when it is empty or marked dirty. For example, an update sets the
        // flag, so the next call reloads it and clears the flag.
        if (htHandlers.size() == 0 || bHandlerListDirty  )
        {
            commandHandler.getApplyHandlers(getEMConnection(),applyName,htHandlers);
            bHandlerListDirty = false;
        }
        return htHandlers;
    }

    public boolean updateApplyHandlers(String ddlHandler,String msgHandler,String precommitHandler)  throws AdminObjectException
    {
        boolean updatingddl = true;

        //Handler Name to Update Handlers

        if (!( (ddlHandler == null || ddlHandler.equals("")) && (msgHandler == null || msgHandler.equals("")) && (precommitHandler == null || precommitHandler.equals("")) ) )
        {
            if (s_log.isDebugEnabled()) s_log.debug("ApplyAdminObject.updateAppl()->not null ");
            // A handler counts as unchanged only when its key is present and equals the new value.
            // A missing key counts as a change. Example: cached ddl "A" and msg "B" with no
            // precommit key, and input "A","B","" gives updatingprecmt true, so the update runs.
            if (htHandlers.containsKey("ddlHandler"))
            {
                String ddl = (String)htHandlers.get("ddlHandler");
                if (ddl.equals(ddlHandler))
                {
                    updatingddl= false;
                }
            }
            boolean updatingmsg = true;
            if (htHandlers.containsKey("msgHandler"))
            {
                String msg = (String)htHandlers.get("msgHandler");
                if (msg.equals(msgHandler))
                {
                    updatingmsg= false;
                }
            }
            boolean updatingprecmt = true;
            if (htHandlers.containsKey("precommitHandler"))
            {
                String precmt = (String)htHandlers.get("precommitHandler");
                if (precmt.equals(precommitHandler))
                {
                    updatingprecmt= false;
                }
            }

            // All three values are sent together even when only one differs; the result tells the
            // caller whether a call was made.
            boolean updating = updatingddl || updatingmsg || updatingprecmt;

            if (updating)
            {
                commandHandler.updateApplyHandlers(getEMConnection(), applyName, ddlHandler ,msgHandler,precommitHandler );
                // Forces the next getApplyHandlers call to reload the changed names.
                bHandlerListDirty = true;
            }
            return updating;
        }
        return false;
    }

    public void deleteHandler(String handlerType)  throws AdminObjectException
    {
        commandHandler.deleteApplyHandlers(this.getEMConnection(),applyName,handlerType);
        bHandlerListDirty = true;
    }

    public void deleteDmlErrorHandler(int row )  throws AdminObjectException
    {
        // Needs populateTableHandlerList first. Row columns: 0 schema, 1 table, 2 a list of maps,
        // each with "Operation" and "Type" keys.
        String schema = (String)tableHandlerList.getDataAt(row,0);
        String table = (String)tableHandlerList.getDataAt(row,1);
        ArrayList handlerDetails =(ArrayList) tableHandlerList.getDataAt(row,2);
        for (int i = 0; i < handlerDetails.size() ; i++)
        {
            HashMap hOperations = (HashMap)handlerDetails.get(i);
            String operation = (String)hOperations .get("Operation");
            String isErrorHand  = (String)hOperations .get("Type");
            // One call per operation, with a null handler and the row's own handler type.
            commandHandler.setDMLHandler(this.getEMConnection(),applyName,schema+"."+table,operation,null,"N",isErrorHand);
        }
    }

    public TableList getTableList()
    {
        if (tableList == null)
        {
            tableList =   new TableList();
        }
        // The current locale is applied again on every get, so a locale change reaches the cached
        // list.
        tableList.setLocale(locale);
        return tableList;
    }

    public TableHandlerList getTableHandlerList()
    {
        if (tableHandlerList == null)
        {
            tableHandlerList =   new TableHandlerList();
        }
        tableHandlerList.setLocale(locale);
        return tableHandlerList;
    }

    public void populateTableList(String owner, String table_name) throws AdminObjectException
    {
        commandHandler.populateTableList(this.getEMConnection(), this.getTableList(), owner, table_name);
    }

    public void clearTableList() throws AdminObjectException
    {
        if (s_log.isDebugEnabled()) s_log.debug("ApplyAdminObject.clearTableList() -> removing all rows");
        // Dropping the reference makes the next getTableList call create an empty list.
        tableList = null;
    }

    public void populateTableHandlerList() throws AdminObjectException
    {
        commandHandler.populateTableHandlerList(this.getEMConnection(), this.getTableHandlerList() , applyName);
    }

    public boolean setDMLHandler(String owner,String tableName,String opName,String handler, String handlerType)  throws AdminObjectException
    {

        boolean updated = false;
        String currHandler =   null;
        // The operation selects a row in the handler list: INSERT 0, UPDATE 1, DELETE 2,
        // LOB_UPDATE 3, compared without case. Any other name stays on row 0. Column 1 holds the
        // current handler and column 2 its type. Example: "update" reads row 1.
        int row = 0,col = 1;
        if (opName.equalsIgnoreCase("INSERT"))
            row=0;
        if (opName.equalsIgnoreCase("UPDATE"))
            row=1;
        if (opName.equalsIgnoreCase("DELETE"))
            row=2;
        if (opName.equalsIgnoreCase("LOB_UPDATE"))
            row=3;

        // handlerList must already be loaded by populateHandlerList for this owner and table.
        currHandler = (String)handlerList.getDataAt(row,col);
        String currHandlerType = (String)handlerList.getDataAt(row,col+1);
        if (s_log.isDebugEnabled()) s_log.debug("ApplyAdminObject : getAdminObject -> currHandler : "+currHandler+" , handler :"+handler);
        if (handler != null && !handler.equals("") )
        {

            // A new non-empty handler is sent when its name or its type differs from the current
            // row.
            if (!handler.equals(currHandler)|| !handlerType.equals(currHandlerType))
            {
                commandHandler.setDMLHandler(this.getEMConnection(),applyName,owner+"."+tableName,opName,handler,"N",handlerType);
                updated = true;
            }
        }
        else
        {
            // An empty or null handler is sent only when one is set now, so the command handler
            // can clear it; when neither is set, nothing is called.
            if (currHandler != null && !currHandler.equals("") )
            {
                commandHandler.setDMLHandler(this.getEMConnection(),applyName,owner+"."+tableName,opName,handler,"N",handlerType);
                updated = true;
            }
        }
        return updated;
    }


    public void populateHandlerList(String owner, String table_name) throws AdminObjectException
    {
        commandHandler.populateHandlerList(this.getEMConnection(), this.getHandlerList(), owner, table_name,applyName);
    }

    public HandlerList getHandlerList()
    {
        if (handlerList == null)
        {
            handlerList =   new HandlerList();
        }
        handlerList.setLocale(locale);
        return handlerList;
    }

    public ApplyErrorList getErrorList(String dbName, String dbType) throws AdminObjectException
    {
        if (errorList == null)
        {
            // dbName and dbType are fixed when the list is created; later calls with other values
            // reuse the first list, though it is repopulated on every call.
            errorList =   new ApplyErrorList(dbName,dbType,applyName);
        }
        populateErrorList();
        errorList.setLocale(locale);
        return errorList;
    }

    public void populateErrorList()  throws AdminObjectException
    {
        // Does nothing until getErrorList has created the list.
        if ( errorList != null )
        {
            commandHandler.populateErrorList(this.getEMConnection(), errorList,applyName);
        }
    }
    public boolean executeErrors(int i)  throws AdminObjectException
    {
        if ( errorList != null )
        {
            // Column 0 of the error row holds the local transaction id. The boolean only reports
            // whether the error list existed, not whether the command succeeded.
            commandHandler.executeError(this.getEMConnection(), (String)errorList.getDataAt(i,0));
            return true;
        }
        return false;
    }


    public boolean executeAllErrors()  throws AdminObjectException
    {
        if ( errorList != null )
        {
            commandHandler.executeAllErrors(this.getEMConnection(),applyName);
            return true;
        }
        return false;
    }

    public boolean deleteErrors(int i)  throws AdminObjectException
    {
        if ( errorList != null )
        {
            commandHandler.deleteError(this.getEMConnection(), (String)errorList.getDataAt(i,0));
            return true;
        }
        return false;
    }

    public boolean deleteAllErrors()  throws AdminObjectException
    {
        if ( errorList != null )
        {
             // Acts on every error of this apply process, not on the rows loaded in the list.
             commandHandler.deleteAllErrors(this.getEMConnection(),applyName );

            return true;
        }
        return false;
    }


    public LCRList createLCRList(int rowNum) throws AdminObjectException
    {

        // Reads the error row: column 0 is the local transaction id and column 2 a Long message
        // number, narrowed to int below.
        String localTxnID = (String)errorList.getDataAt(rowNum,0);
        Long messageNumber = (Long)errorList.getDataAt(rowNum,2);

        // Replaces any earlier LCR list, so compare lists built after this call read the new one.
        lcrList =   new LCRList();
        lcrList.setLocalTxnID(localTxnID);
        lcrList.setMessageNumber(messageNumber.intValue());

        commandHandler.populateLCRList( this.getEMConnection(), lcrList, localTxnID, messageNumber.intValue());
        lcrList.setLocale(locale);
        return lcrList;
    }

    public LCRList getLCRList() throws AdminObjectException
    {
        if ( lcrList != null )
        {
            lcrList.setLocale(locale);
            return lcrList;
        }
        // Null until createLCRList has run.
        return null;
    }


    public CompareList createCompareList(int msgNum ) throws AdminObjectException
    {

        // Needs createLCRList first. LCR row columns: 0 Long message number, 2 object name, 3
        // owner, 4 operation type, and 6 and 7 the old and new column counts as strings. A
        // non-numeric count throws NumberFormatException from parseInt.
        String localTxnID = lcrList.getLocalTxnID();
        int messageNumber = ((Long)lcrList.getDataAt(msgNum,0)).intValue();
        int oldColNum = Integer.parseInt((String)lcrList.getDataAt(msgNum,6));
        int newColNum = Integer.parseInt((String)lcrList.getDataAt(msgNum,7));
        String operationType = (String)lcrList.getDataAt(msgNum,4);
        String objectName = (String)lcrList.getDataAt(msgNum,2);
        String ownerName = (String)lcrList.getDataAt(msgNum,3);

        // Replaces any earlier compare list; getCompareList returns null until this has run.
        compareList = new CompareList();
        commandHandler.populateCompareList(this.getEMConnection(), compareList, localTxnID, messageNumber, ownerName,objectName,operationType,oldColNum,newColNum);

        compareList.setLocale(locale);

        return compareList;
    }

    public CompareList getCompareList()
    {
        if ( compareList != null)
            compareList.setLocale(locale);

        return compareList;
    }


    public String getTargetName()
    {
        return targetName;
    }
    public void setTargetName(String s)
    {
        this.targetName = s;
    }
    public String getTargetType()
    {
        return targetType;
    }
    public void setTargetType(String s)
    {
        this.targetType = s;
    }

    public EMConnection getReposConnection()
    {
        return this.reposConn;
    }
    public void setReposConnection(EMConnection c)
    {
        this.reposConn = c;
    }


}
