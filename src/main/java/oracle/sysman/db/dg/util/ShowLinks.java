/*
 * Builds a read-only three-column table (role, name, host) for a table UI data source, with one
 * row per database or, where dbInfo.isRAC() is true, one row per instance. The name and host cells
 * also carry URLs: an alert-log page URL and a telnet URL. The constructor takes page info from
 * the bean, fills the column headings from the bean's resource bundle and registers itself as its
 * own two-dimensional data source. It then calls getData, which fills dbLinkList once. After that,
 * getRowCount, getDataAt and getUrlAt read that list by row index.
 */
package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class ShowLinks extends SimpleTableUIDataSource
{
	// Column indices
	public static final int ROLE_COLUMN_INDEX =0;
	public static final int NAME_COLUMN_INDEX =1;
	public static final int HOST_COLUMN_INDEX =2;			
	public static final int MAX_COLS = 3;
	/**
	 * Holds one LinkInfo per row, in the order getData adds them; because it is created at
	 * declaration, getRowCount returns 0 when getData returns early on a null database list.
	 */
	private Vector dbLinkList = new Vector();	
	private ConfigBean configBean;
	private TableInfo tableInfo;
	public String[] m_columnNames;
	protected PageInfo m_pageInfo;	



	/**
	 * m_pageInfo is set before getData runs because getData, through getAlertLogName, builds every
	 * alert-log URL from the page's servlet request, response and context.
	 */
	ShowLinks (ConfigBean bean)
	{		
		configBean = bean;
		m_pageInfo = configBean.getPageInfo();		
		initializeStrings();	
		if (bean == null)
			return;
		setTwoDDataSource(this);	
		getData();				
	}



	/**
	 * Headings are stored by column constant, so the array follows ROLE, NAME, HOST order whatever
	 * order the assignments are written in.
	 */
	private void initializeStrings()
	{     
		     
		m_columnNames = new String[MAX_COLS];		
		m_columnNames[NAME_COLUMN_INDEX] = configBean.getBundle().getString("VIEW_ALERT_LOG");  
		m_columnNames[HOST_COLUMN_INDEX] = configBean.getBundle().getString("OPEN_TELNET_SESSION");
		m_columnNames[ROLE_COLUMN_INDEX] = configBean.getBundle().getString("ROLE");
		
	}





   /**
    * Rows are appended and dbLinkList is never cleared here, so each further call adds another
    * full set of rows.
    */
   public void getData()
   {
		String alertLog;
		String hostLink;
	   Vector allDBList = configBean.getConfig().getDBList();
	   if (allDBList == null)
		   return;

	 
       for (int i = 0; i < allDBList.size(); i++)
       {
		  
		   DBInfo dbInfo = (DBInfo)allDBList.elementAt(i);
		   String role = dbInfo.getTypeString();
		   if (dbInfo.isRAC())
		   {
			   Vector instanceList = dbInfo.getInstanceList();
			   // Keyed by name, so the instance rows of one database come out sorted by name, and
			   // a second instance with the same name replaces the first.
			   TreeMap mapLinkInfo = new TreeMap();
		   
			   for (int j = 0; j < instanceList.size(); j++)
			   {
			       InstanceInfo instInfo = (InstanceInfo) instanceList.elementAt(j);
		
			   
			       StandbyTargetInfo dbTargetInfo = null;
				   	try
			   	 	{
		   		   		// If the lookup throws either exception, the error is only logged and
		   		   		// dbTargetInfo stays null, so the row falls back to the instance SID
		   		   		// below.
		   		   		dbTargetInfo = StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(m_pageInfo), instInfo);
			   		}
		   		 catch (SQLException ex)
		   		 {
		   			 StandbyUtil.logger.error("ShowLinks.getData(): SQLException: "+ex.getMessage());
		   
		   		 }
		   		catch (VxxStandbyException ex)
		   		{
		   			 StandbyUtil.logger.error("ShowLinks.getData(): SQLException: "+ex.getMessage());
		   		}
	
		   	
			       String name;		   	
			   	if (dbTargetInfo!=null) 
		   			name = dbTargetInfo.getTargetName();
		   		else
		   			name = instInfo.getSid();
		   
		   
		   		alertLog = getAlertLogName(name);
		   		hostLink = "telnet://"+instInfo.getHostName();

		   		LinkInfo linkInfo = new LinkInfo(name, instInfo.getHostName(), role, alertLog, hostLink);
			   
			   	mapLinkInfo.put(name,linkInfo);
			   }
		   
			   // TreeMap.values() yields rows in ascending name order, and they are appended after
			   // the rows of earlier databases.
			   dbLinkList.addAll(mapLinkInfo.values());
		   }
		   else
		   {
		   		// A database that is not RAC gets exactly one row, built from the database name
		   		// and host.
		   		alertLog = getAlertLogName(dbInfo.getName());
		   		hostLink = "telnet://"+dbInfo.getHostName();

				LinkInfo linkInfo = new LinkInfo(dbInfo.getName(), dbInfo.getHostName(), role, alertLog, hostLink);

			   	dbLinkList.addElement(linkInfo);
		   }
	
       } // end for loop


   } // end getData()






   public int getColumnCount()
   {
      return m_columnNames.length;
   }


   /**
    * Values come from columnTypes; an index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
    */
   public int getColumnType(int columnIndex)
   {
	return columnTypes[columnIndex];  
   }

   public String[] getColumnNames()
   {      
      return m_columnNames;
   }


   public boolean isReadOnly(int rowIndex, int columnIndex)
   {
      return true;
   }



   public int getColumnSortingStatus(int columnIndex)
   {
      return 0;
   }




   public int getRowCount()
   {
	if (dbLinkList == null)
       return 0; 
       
   
      return dbLinkList.size();
   }

   

	/**
	 * Only the name and host columns have URLs (alert log and telnet); the role column and any
	 * other index give null, and a row index out of range makes Vector.elementAt throw.
	 */
	public String getUrlAt(int rowIndex, int columnIndex)
	{
		LinkInfo linkInfo = (LinkInfo)dbLinkList.elementAt(rowIndex);
		switch (columnIndex)		
		{
			case NAME_COLUMN_INDEX:
	                return linkInfo.alertLog;

			case HOST_COLUMN_INDEX:
	                return linkInfo.telnet;		
			default:
				return null;				                
		}       
	}





   public Object getDataAt(int rowIndex, int columnIndex)
   {
            LinkInfo linkInfo = (LinkInfo)dbLinkList.elementAt(rowIndex);
			switch (columnIndex)		
			{
				case ROLE_COLUMN_INDEX:
		                return linkInfo.role;
			
				case NAME_COLUMN_INDEX:		                
						return linkInfo.name;

				case HOST_COLUMN_INDEX:
		                return linkInfo.host;
				default:
					return null;
					
                
			}			
   }



	private int [] sortingStatus = {1, 1, 1};

	public final int [] columnTypes = {0, 100, 100};


   public int getMaximumLength(int columnIndex)
   {
   	return 5;
   }

	/**
	 * The page path is the context path plus "/console/" plus NAVAPP_URL, e.g. context "/em" gives
	 * "/em/console/database/monitoring/alertLogContent". URLUtil.getUixURL combines it with the
	 * target properties and the doLoad event.
	 */
	public String getAlertLogName(String alertLogName)
	{

		String NAVAPP_URL = "database/monitoring/alertLogContent";
		HttpServletRequest request = m_pageInfo.getServletRequest();
		String nameTmp=NAVAPP_URL;
		nameTmp=request.getContextPath()+"/console/"+NAVAPP_URL;
		Hashtable props=new Hashtable();
		Hashtable eventName=new Hashtable();
		props.put("type","oracle_database");
		props.put("target",alertLogName);
		eventName.put("event", "doLoad");

		String url=URLUtil.getUixURL(request,
				m_pageInfo.getServletResponse(),
				m_pageInfo.getServletContext(),
				nameTmp, props, eventName);

		return url;

	} // end getAlertLogName()



  
   
   
   /**
    * One table row: the displayed name, host and role, plus the alert-log URL and the telnet URL
    * that getUrlAt returns.
    */
   public class LinkInfo
   {
   	public String name;
	public String host;
	public String role;
	public String alertLog;
	public String telnet;	
	
	public LinkInfo() {}

	public LinkInfo(String _name, String _host, String _role, String _alertLog, String _telnet)
	{
		name = _name;
		host = _host;
		role = _role;
		alertLog = _alertLog;
		telnet = _telnet;
	}

    }


	
   
   

   
} // end ShowLinks
