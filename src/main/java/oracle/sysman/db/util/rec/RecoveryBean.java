/*
 * Backs a multi-page database recovery wizard. It turns the object type (database, tablespaces,
 * datafiles, archivelogs, tables, transactions, spfile or controlfile) and the operation type,
 * both held by the RecoverObject superclass, into the option lists, train steps, page counts,
 * titles and summary rows that the pages render. Most getters re-read getObjectType,
 * getOperationType, getAlMode and getDbStatus on each call, so they follow whatever earlier pages
 * set. Summary getters regenerate the script first so it matches the current choices. It also
 * collects repair advisor failure counts for SYSDBA logins and runs the remote host checks,
 * reporting how they ended through a message code.
 */
package oracle.sysman.db.util.rec;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.rsc.rec.MaintenanceMsg;
import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.rec.idr.IdrController;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rec.BmrDataSource;
import oracle.sysman.emo.util.rec.DatafileItem;
import oracle.sysman.emo.util.rec.RecoverObject;
import oracle.sysman.emo.util.rec.TablespaceItem;
import oracle.sysman.emo.util.rec.idr.IdrBean;
import oracle.sysman.emo.util.rec.idr.IdrException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Extends RecoverObject, which holds the wizard's selections and facts about the database. This
 * subclass adds locale-specific text from resource bundles and keeps data sources, credentials and
 * remote-operation results in fields so that later getters reuse them.
 */
public class RecoveryBean extends RecoverObject
{
	/**
	 * Logger instance
	 */
	private static final Category m_logger = Category.getInstance(RecoveryBean.class);

	
	/**
	 * Message bundles resolved once in the constructor. Every label and tip this class returns is
	 * looked up by key in one of them, so a missing key raises MissingResourceException when the
	 * page asks for it.
	 */
	private ResourceBundle recoveryBundle;
	private ResourceBundle commonBundle;
	private ResourceBundle racBundle;	
	private ResourceBundle dbconfigBundle;
	/**
	 * Block recovery data sources, one per slot, built lazily by getBmrDataSource and reused after
	 * that.
	 */
	private BmrDataSource bmrDatafilesDataSource;
	private BmrDataSource bmrTablespacesDataSource;
	/**
	 * Built on first use by their getters and then reused, so each keeps the bean and common
	 * bundle it was given at creation.
	 */
	private TablespacesDS tablespacesDataSource;
	private DatafilesDS datafilesDataSource;
		
	/**
	 * Flags for the advanced sections of the backup selection and alternate name pages; pages set
	 * them, and they start hidden.
	 */
	private boolean m_showAdvBackupSelection = false;
	private boolean m_showAdvAltName = false;

	/**
	 * When true, getRestartDest adds ignoreRelogin=true to the restart path.
	 */
	private boolean m_ignoreRelogin = false;	
    private String m_omsPerlPath = null;		
	private ResourceBundle maintenanceBundle;

	/**
	 * Reads the bundles for the request's client locale. The locale is also stored with setLocale,
	 * so getPITRFlashbackTIP formats dates in the browser's language. The common bundle comes from
	 * the superclass rather than from the request.
	 */
	public RecoveryBean( PageInfo pageInfo )
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		recoveryBundle = (ResourceBundle)NLSUtil.getBundle( RecoveryMsg.class.getName(), request );
		racBundle = NLSUtil.getBundle( RacCommonMsg.class.getName(), request );		
		dbconfigBundle = NLSUtil.getBundle( DBConfigMsg.class.getName(), request );
		setLocale( NLSUtil.getClientLocale(request) );
		commonBundle = super.getCommonMsgBundle();	
		maintenanceBundle = (ResourceBundle)NLSUtil.getBundle( MaintenanceMsg.class.getName(), request );				
		m_omsPerlPath = DBVerify.getOMSPerlPath( pageInfo, null  );
	}
	
	public void setTrainLinks( Link[] links )
	{
	}
	
	/**
	 * Builds the localized step names of the wizard train from the current object and operation
	 * types; every path ends with SCHEDULE and REVIEW. Example: tablespaces with restore_only
	 * gives TABLESPACES, BACKUP, RENAME, SCHEDULE, REVIEW, which is five entries. An object type
	 * not matched below, such as archivelogs, gets the single RANGE step before the fixed two. An
	 * operation type not matched for its object adds nothing before them.
	 */
	public String[] getTrainLinks() 
	{
		Vector vect = new Vector();
		String linkName = null;
		String objectType = getObjectType();
		String operationType = getOperationType();
		if( objectType.equals( "database" ) ) 
		{
			if( operationType.equals( "restore_recover" ) )
			{
				linkName = recoveryBundle.getString( "PITR" );
				vect.addElement( linkName );
				linkName = recoveryBundle.getString( "FLASHBACK" );
				vect.addElement( linkName );
				linkName = recoveryBundle.getString( "RENAME" );
				vect.addElement( linkName );
			}
			else if( operationType.equals( "restore_only" ) )
			{
				// Backup selection is offered only in ARCHIVELOG mode; a NOARCHIVELOG restore goes
				// straight to RENAME.
				if( getAlMode().equals( "ARCHIVELOG" ) )
				{
					linkName = recoveryBundle.getString( "BACKUP" );
					vect.addElement( linkName );
				}
				linkName = recoveryBundle.getString( "RENAME" );
				vect.addElement( linkName );
			}
			else if( operationType.equals( "recover_only" ) )
			{			
				linkName = recoveryBundle.getString( "PITR" );
				vect.addElement( linkName );
			}
		}
		else if( objectType.equals( "tablespaces" ) )
		{
			if( operationType.equals( "restore_recover" ) )
			{
				// The wizard shows the PITR page only for an open 10g or higher database whose
				// tablespace PITR is not supported.
				if( isDB10orHigher() && getDbStatus().equals( "OPEN" ) && ! isTSPITRSupported() )
				{
					linkName = recoveryBundle.getString( "PITR" );
					vect.addElement( linkName );
				}
				linkName = recoveryBundle.getString( "TABLESPACES" );
				vect.addElement( linkName );
				linkName = recoveryBundle.getString( "RENAME" );
				vect.addElement( linkName );
			}
			else if( operationType.equals( "restore_only" ) )
			{
				linkName = recoveryBundle.getString( "TABLESPACES" );
				vect.addElement( linkName );
				linkName = recoveryBundle.getString( "BACKUP" );
				vect.addElement( linkName );
				linkName = recoveryBundle.getString( "RENAME" );
				vect.addElement( linkName );
			}
			else if( operationType.equals( "recover_only" ) )
			{			
				linkName = recoveryBundle.getString( "TABLESPACES" );
				vect.addElement( linkName );
			}
		}
		else if( objectType.equals( "datafiles" ) )
		{
			if( operationType.equals( "restore_recover" ) )
			{
				linkName = recoveryBundle.getString( "DATAFILES" );
				vect.addElement( linkName );
				linkName = recoveryBundle.getString( "RENAME" );
				vect.addElement( linkName );
			}
			else if( operationType.equals( "restore_only" ) )
			{	
				linkName = recoveryBundle.getString( "DATAFILES" );
				vect.addElement( linkName );
				linkName = recoveryBundle.getString( "BACKUP" );
				vect.addElement( linkName );
				linkName = recoveryBundle.getString( "RENAME" );
				vect.addElement( linkName );
			}
			else if( operationType.equals( "recover_only" ) )
			{
				linkName = recoveryBundle.getString( "DATAFILES" );
				vect.addElement( linkName );
			}	
			else if( operationType.equals( "bmr" ) )
			{
				linkName = recoveryBundle.getString( "BLOCK_RECOVERY" );
				vect.addElement( linkName );
				getBmrType();
				linkName = recoveryBundle.getString( "CORRUPTED_BLOCKS" );
				vect.addElement( linkName );
			}		
		}
		else if( objectType.equals( "spfile" ) )
		{
			linkName = recoveryBundle.getString( "RESTORE_SPFILE" );
			vect.addElement( linkName );		
		}
		else
		{
			linkName = recoveryBundle.getString( "RANGE" );
			vect.addElement( linkName );						
		}

		linkName = recoveryBundle.getString( "SCHEDULE" );
		vect.addElement( linkName );
		linkName = recoveryBundle.getString( "REVIEW" );
		vect.addElement( linkName );

		// Vector.copyInto fills a typed String array in insertion order, so the train shows the
		// steps in the order they were added.
		String[] links = new String[ vect.size() ];
		vect.copyInto( links );
		return links;
	}
	
	/**
	 * Returns the number of wizard pages for the current selections. For the operation types both
	 * methods name, this equals the length of getTrainLinks. Example: database with
	 * restore_recover has PITR, FLASHBACK, RENAME, SCHEDULE and REVIEW, which gives 5, and
	 * datafiles with bmr has four steps, which gives 4. The two methods must change together when
	 * a page is added or removed.
	 */
	@Override
	public int getMaxPageSequence()
	{
		String objectType = getObjectType();
		String operationType = getOperationType();
		if( objectType.equals( "database" ) ) 
		{
			if( operationType.equals( "restore_recover" ))
				return 5;
			else if( operationType.equals( "restore_only" ))
			{
				if( getAlMode().equals( "ARCHIVELOG" ) )
					return 4;
				else
					return 3;
			}
			else
				return 3;
		}
		else if( objectType.equals( "tablespaces" ) )
		{
			if( operationType.equals( "restore_recover" ))
			{
				// Same PITR condition as in getTrainLinks; when it holds, the PITR step adds one
				// page.
				if( isDB10orHigher() && getDbStatus().equals( "OPEN" ) && ! isTSPITRSupported() ) 
					return 5;
				else
					return 4;
			}
			else if( operationType.equals( "restore_only" ))
				return 5;
			else
				return 3;
		}
		else if( objectType.equals( "datafiles" ) )
		{
			if( operationType.equals( "restore_recover" ))
				return 4;
			else if( operationType.equals( "restore_only" ))
				return 5;
			else if( operationType.equals( "recover_only" ))
				return 3;
			else
				return 4;			
		}
		else 
			return 3;
	}

	
	/**
	 * Builds the object type choices as text/value pairs; the values are the strings the other
	 * getters compare against. Whole database always comes first. Datafiles, tablespaces,
	 * archivelogs and transactions need ARCHIVELOG mode, and tables need an OPEN database at
	 * version 10 or higher. Example: a mounted NOARCHIVELOG database gets only the whole database
	 * entry.
	 */
	public DataObjectList getAllObjectTypes()
	{
		GenDataObjectList list = new GenDataObjectList( false );

		// Add Whole Database.
		DictionaryData option = new DictionaryData();
		option.put( "text", recoveryBundle.getString( "WHOLE_DATABASE" ) );
		option.put( "value", "database" );
		list.addItem( option );

		// If NOARCHIVELOG, only list "whole database".
		if( getAlMode().equals( "ARCHIVELOG" ) )
		{
			// Add Datafiles.                                                                                                       
			option = new DictionaryData();
			option.put( "text", recoveryBundle.getString( "DATAFILES" ) );
			option.put( "value", "datafiles" );
			list.addItem( option );

			// Add Tablespaces.                                                                                                       
			option = new DictionaryData();
			option.put( "text", recoveryBundle.getString( "TABLESPACES" ) );
			option.put( "value", "tablespaces" );
			list.addItem( option );

			// Add Archivelogs                                                                                                       
			option = new DictionaryData();
			option.put( "text", recoveryBundle.getString( "ARCHIVELOGS" ) );
			option.put( "value", "archivelogs" );
			list.addItem( option );
		}

		// Add Tables
		if( getDbStatus().equals( "OPEN" ) &&
			isDB10orHigher() )
		{
			option = new DictionaryData();
			option.put( "text", recoveryBundle.getString( "TABLES" ) );
			option.put( "value", "tables" );
			list.addItem( option );
		}
		
		if( getAlMode().equals( "ARCHIVELOG" ) )
		{
			// Add Transactions
			option = new DictionaryData();
			option.put( "text", racBundle.getString( "TRANSACTIONS" ) );
			option.put( "value", "transactions" );
			list.addItem( option );
		}
		return list;
	}
	
	/**
	 * Offers operation choices for the object type picked earlier. Tables are checked first,
	 * whatever the log mode, and get flashback and undrop. In ARCHIVELOG mode, archivelogs get an
	 * empty list. Tablespaces and datafiles get restore_recover, restore_only and recover_only,
	 * and datafiles also get bmr on 9.0.1 or higher. Transactions get flashback_txn. A database
	 * object matches no branch there and also gets an empty list. In NOARCHIVELOG mode every
	 * object type gets only restore_only.
	 */
	public DataObjectList getAllOperationTypes()
	{
		GenDataObjectList list = new GenDataObjectList( false );
		String objectType = getObjectType();

		// Add flashback tables and undrop tables
		if( objectType.equals( "tables" ) )
		{
			DictionaryData option = new DictionaryData();
			option.put( "text", recoveryBundle.getString( "FLASHBACK_TABLES" ) );
			option.put( "value", "flashback_table" );
			list.addItem( option );

			option = new DictionaryData();
			option.put( "text", recoveryBundle.getString( "UNDROP_TABLES" ) );
			option.put( "value", "undrop_table" );
			list.addItem( option );
			return list;
		}

		if( getAlMode().equals( "ARCHIVELOG" ))
		{
			if( objectType.equals( "archivelogs" ) )
			{
				// No options for archivelogs.
				return list;
			}
			else
			{
				DictionaryData option = new DictionaryData();
				if( objectType.equals( "tablespaces" ))
				{
					option.put( "text", recoveryBundle.getString( "RECOVER_TBS_OP1" ) );
					option.put( "value", "restore_recover" );
					option.put( "tip", recoveryBundle.getString( "RECOVER_TBS_OP1_TIP" ) );
					list.addItem( option );						
					
					option = new DictionaryData();
					option.put( "text", recoveryBundle.getString( "RECOVER_TBS_OP2" ) );
					option.put( "value", "restore_only" );
					option.put( "tip", recoveryBundle.getString( "RECOVER_TBS_OP2_TIP" ) );
					list.addItem( option );
					
					option = new DictionaryData();
					option.put( "text", recoveryBundle.getString( "RECOVER_TBS_OP3" ) );
					option.put( "value", "recover_only" );
					list.addItem( option );
				}
				else if( objectType.equals( "datafiles" ))
				{	
					option.put( "text", recoveryBundle.getString( "RECOVER_DF_OP1" ) );
					option.put( "value", "restore_recover" );
					option.put( "tip", recoveryBundle.getString( "RECOVER_DF_OP1_TIP" ) );
					list.addItem( option );		

					option = new DictionaryData();
					option.put( "text", recoveryBundle.getString( "RECOVER_DF_OP2" ) );
					option.put( "value", "restore_only" );
					option.put( "tip", recoveryBundle.getString( "RECOVER_DF_OP2_TIP" ) );
					list.addItem( option );
							
					option = new DictionaryData();
					option.put( "text", recoveryBundle.getString( "RECOVER_DF_OP3" ) );
					option.put( "value", "recover_only" );
					list.addItem( option );

					if( isDB901orHigher() )
					{
						option = new DictionaryData();
						option.put( "text", recoveryBundle.getString( "BLOCK_RECOVERY" ) );
						option.put( "value", "bmr" );
						list.addItem( option );		
					}
				}
				else if( objectType.equals( "transactions" ))
				{	
					option = new DictionaryData();	
					option.put( "text", recoveryBundle.getString( "FLASHBACK_TRANSACTION" ) );
					option.put( "value", "flashback_txn" );
					list.addItem( option );	
				}
			}
		}
		else
		{
			DictionaryData option = new DictionaryData();
			option.put( "text", recoveryBundle.getString( "RESTORE_ONLY" ) );
			option.put( "value", "restore_only" );
			list.addItem( option );		
		}
		
		return list;
	}

	//
	// Database (physical+logical) repair.
	//
	private boolean m_showDatabaseRepairAdvisor = true; 
	/**
	 * Records that a page set the flag explicitly. Once true,
	 * getShowDatabaseRepairAdvisor(PageInfo) returns the stored value without asking the repair
	 * advisor bean.
	 */
	private boolean m_showDatabaseRepairAdvisorSet = false; 	
	public void setShowDatabaseRepairAdvisor( boolean showDatabaseRepairAdvisor )
	{
		m_showDatabaseRepairAdvisor = showDatabaseRepairAdvisor;
		m_showDatabaseRepairAdvisorSet = true;
	}	

	/**
	 * Unless the flag was set explicitly, asks the repair advisor bean whether to show the advisor
	 * and stores the answer in the field the no-argument getter returns. A missing bean hides it.
	 * The explicit-set marker is not raised here, so each call with a PageInfo computes the answer
	 * again.
	 */
	public boolean getShowDatabaseRepairAdvisor( PageInfo pageInfo )
	{
		if( m_showDatabaseRepairAdvisorSet )
			return m_showDatabaseRepairAdvisor;
		
		IdrBean idrBean = getIdrBean( pageInfo );
		if( idrBean == null )
			m_showDatabaseRepairAdvisor = false;
		else
		   m_showDatabaseRepairAdvisor = idrBean.getShowIdr();
		return m_showDatabaseRepairAdvisor; 
	}	
	
	/**
	 * Returns whatever was last computed or set; before either happens it is true by default.
	 */
	public boolean getShowDatabaseRepairAdvisor()
	{
		return m_showDatabaseRepairAdvisor;
	}	

	/**
	 * Last result of getFailureInfo. Null means no failures were found or none were fetched, and
	 * getFailuresDetected, getNoFailuresDetected and the summary getters read it that way.
	 */
	private IdrBean.IdrFailureInfo m_failureInfo = null;
	public boolean getFailuresDetected()
	{
		return (m_failureInfo != null);
	}
	public boolean getNoFailuresDetected()
	{
		return (m_failureInfo == null);
	}

	/**
	 * Only a SYSDBA login, compared case-insensitively, queries the advisor; for other roles the
	 * previously held value stays. A result whose three counts are all the string "0" is cleared
	 * to null, and so is any IdrException, so callers get null rather than an empty record. The
	 * destinations are then derived from the held value.
	 */
	public IdrBean.IdrFailureInfo getFailureInfo(PageInfo pageInfo)
	{
		// Retrieve failure info as needed.
		String role = getTargetRole();
		if ("SYSDBA".equalsIgnoreCase(role)) {
			try {
				m_failureInfo = IdrBean.getFailureInfo(getTargetConnection(), role);
				if (m_failureInfo != null &&
				    "0".equals(m_failureInfo.criticalFailures) &&
				    "0".equals(m_failureInfo.highFailures) &&
				    "0".equals(m_failureInfo.lowFailures)) {

					m_failureInfo = null;
				}
			} catch (IdrException ie) {
				m_failureInfo = null;
			}
		}

		// Determine the destination for the link(s), if any.
		if (m_failureInfo != null) {
			// Each severity with a nonzero count gets a form-submit link carrying its own event
			// name. A level whose count is zero keeps its earlier destination, which is null until
			// first set.
			if (!"0".equals(m_failureInfo.criticalFailures))
				m_criticalDest = "javascript:submitForm('foo', true, {'event':'databaseRepairCritical'})";
			if (!"0".equals(m_failureInfo.highFailures))
				m_highDest = "javascript:submitForm('foo', true, {'event':'databaseRepairHigh'})";
			if (!"0".equals(m_failureInfo.lowFailures))
				m_lowDest = "javascript:submitForm('foo', true, {'event':'databaseRepairLow'})";
		}

		return m_failureInfo;
	}

	/**
	 * Uses the same case-insensitive role test that getFailureInfo uses to decide whether to fetch
	 * failures.
	 */
	public boolean isSysdba()
	{
		String role = getTargetRole();
		return "SYSDBA".equalsIgnoreCase(role);
	}

	/**
	 * Fills the IDR_FAILURE_SUMMARY pattern with the counts as arguments 0, 1 and 2, in critical,
	 * high, low order. Returns an empty string when no failure info is held.
	 */
	public String getFailureSummary()
	{
		if (m_failureInfo == null) return "";

		MessageFormat msgFmt = new MessageFormat(recoveryBundle.getString("IDR_FAILURE_SUMMARY"));
		Object[] args = {m_failureInfo.criticalFailures,
				 m_failureInfo.highFailures,
				 m_failureInfo.lowFailures};
		String msg = msgFmt.format(args);

		return msg;
	}

	/**
	 * This getter and the high and low ones below return an empty string, not null, when no
	 * failure info is held.
	 */
	public String getFailureSummaryCritical()
	{
		if (m_failureInfo == null) return "";

		return m_failureInfo.criticalFailures;
	}

	public String getFailureSummaryHigh()
	{
		if (m_failureInfo == null) return "";

		return m_failureInfo.highFailures;
	}

	public String getFailureSummaryLow()
	{
		if (m_failureInfo == null) return "";

		return m_failureInfo.lowFailures;
	}

	/**
	 * Link targets per severity, filled by getFailureInfo for nonzero counts and null before that.
	 */
	private String m_criticalDest = null;
	private String m_highDest = null;
	private String m_lowDest = null;

	public String getFailureSummaryCriticalDest()
	{
		return m_criticalDest;
	}

	public String getFailureSummaryHighDest()
	{
		return m_highDest;
	}

	public String getFailureSummaryLowDest()
	{
		return m_lowDest;
	}

	/**
	 * True only when failure info is held and it carries a description.
	 */
	public boolean getShowFailureDescription()
	{
		if (m_failureInfo == null) return false;

		return m_failureInfo.failureDescription != null;
	}

	public String getFailureDescription()
	{
		if (m_failureInfo == null) return "";

		return m_failureInfo.failureDescription;
	}
	
	/**
	 * Fetched from IdrController on first need and kept, so later calls to getIdrBean reuse the
	 * same advisor bean.
	 */
	private IdrBean m_idrBean = null;
	/**
	 * Values for m_recoveryType; getRemoteRecovery compares against REMOTE_HOST_RECOVERY.
	 */
	public static final String CURRENT_HOST_RECOVERY = "currentHostRecovery";
	public static final String REMOTE_HOST_RECOVERY = "remoteHostRecovery";	
	/**
	 * Loads the advisor bean on first use. After that, each call copies the current host user name
	 * and password from the credentials bean into it, so changed host credentials reach the
	 * advisor on the next call. Returns null when IdrController supplies none, and then no
	 * credentials are copied.
	 */
	public IdrBean getIdrBean( PageInfo pageInfo )
	{	
		// Retrieve the IdrBean, as needed.
		if (m_idrBean == null)
			m_idrBean = IdrController.getIdrBean(pageInfo);

		DBHostCredsBean dbHostCredsBean = getDBHostCredsBean( pageInfo );	
		if( dbHostCredsBean != null && m_idrBean != null )
		{
			// Also set the host user name and password of the repair advisor.
			String userName = dbHostCredsBean.getUserName();
			String password = dbHostCredsBean.getPassword();
			m_idrBean.setHostUserName( userName );	
			m_idrBean.setHostPassword( password );				
		}
		return m_idrBean; 
		
	}	
	
	
	/**
	 * Whole database recovery is hidden in one case only: the database reports OPEN but there is
	 * no target connection. Any other status, or any connection at all, shows it.
	 */
	public boolean getShowDatabaseRecovery()
	{
		if ((getTargetConnection() == null)
			&& (getDbStatus().equals("OPEN"))) {
			// database is open but there is no target connection
			return false;
		}
		return true;
	} 

	/**
	 * Object-level recovery needs a target connection and no restored control file. In
	 * NOARCHIVELOG mode it is also hidden for a MOUNTED database or one older than 10. Example: an
	 * open NOARCHIVELOG version 10 database with a connection returns true.
	 */
	public boolean getShowObjectRecovery()
	{
		if (getTargetConnection() == null)
		{
			return false;
		}
		
		if (getControlfileRestored())
		{
			return false;
		}
		
		if( getAlMode().equals( "NOARCHIVELOG" ) )
		{
			if( getDbStatus().equals( "MOUNTED" )  )
				return false;
			if( ! isDB10orHigher() )
				return false;
		}
		return true;
	}
	
	public boolean getIgnoreRelogin()
	{
		return m_ignoreRelogin;
	}

	public void  setIgnoreRelogin( boolean ignore )
	{
		m_ignoreRelogin = ignore;
	}
	
	/**
	 * Picks the tip for the first whole-database option from version and flashback: 10 or higher
	 * with usable flashback, 10 or higher without it, or below 10.
	 */
	public String getWholeDBOp1Tip()
	{
		if( isDB10orHigher() )
		{
			if( isFlashbackUsable() )
				return recoveryBundle.getString( "RECOVER_WDB_OP1_TIP_10FLSH" );
			else
				return recoveryBundle.getString( "RECOVER_WDB_OP1_TIP_10" );
		}
		else
			return recoveryBundle.getString( "RECOVER_WDB_OP1_TIP_PRE10");
	}


	/**
	 * Builds name/value rows for the opening summary: database name, object type, operation type
	 * and, when a recovery catalog is used, its user and database. Any object type not listed,
	 * including tables and transactions, shows the SPFILE label. Any operation not listed, such as
	 * bmr, shows the block recovery label.
	 */
	public DataObjectList getFrontLoadSummary()
	{
		GenDataObjectList list = new GenDataObjectList( false );
		
		DictionaryData option = new DictionaryData();
		option.put( "name", commonBundle.getString( "DATABASE" ) );
		option.put( "value", getTargetName() );
		list.addItem( option );		

		option = new DictionaryData();
		option.put( "name", recoveryBundle.getString( "OBJ_TYPE_COL" ) );
		String objectType = getObjectType();
		if( objectType.equals( "database" ) )
			option.put( "value", recoveryBundle.getString( "WHOLE_DATABASE" ) );
		else if( objectType.equals( "datafiles" ) )
			option.put( "value", recoveryBundle.getString( "DATAFILES" ) );
		else if( objectType.equals( "tablespaces" ) )
			option.put( "value", recoveryBundle.getString( "TABLESPACES" ) );
		else if( objectType.equals( "archivelogs" ))
			option.put( "value", recoveryBundle.getString( "ARCHIVELOGS" ) );
        else if( objectType.equals( "controlfile" ) )
            option.put( "value", recoveryBundle.getString( "CONTROLFILE" ) );	   
		else
			option.put( "value", recoveryBundle.getString( "SPFILE" ) );	   
		list.addItem( option );		

		option = new DictionaryData();
		option.put( "name", recoveryBundle.getString( "OPERATION_TYPE" ) );
		String operationType = getOperationType();

        // Handles operation types
		if( operationType.equals( "restore_recover" ) )
			option.put( "value", recoveryBundle.getString( "RESTORE_RECOVER" ) );
		else if( operationType.equals( "restore_only" ) )
			option.put( "value", recoveryBundle.getString( "RESTORE_ONLY" ) );	   
		else if( operationType.equals( "recover_only" ) )
			option.put( "value", recoveryBundle.getString( "RECOVER_ONLY" ) );	
		else		
			option.put( "value", recoveryBundle.getString( "BLOCK_RECOVERY" ) );	   
		list.addItem( option );	
		
		// Catalog rows are added only when getUseRC is true.
		if( getUseRC() )
		{
			option = new DictionaryData();
			option.put( "name", commonBundle.getString( "RC_USERNAME" ) );
			option.put( "value", getRcUsername() );
			list.addItem( option );

			option = new DictionaryData();
			option.put( "name", commonBundle.getString( "RC_DB" ) );
			option.put( "value", getRcDatabase() );
			list.addItem( option );
		}
		return list;
	}

	/**
	 * Each backup tag serves as both the shown text and the submitted value of its option.
	 */
	public DataObjectList getAllBackupTags()
	{		
		String[]	backupTags = getBackupTags();
		GenDataObjectList list = new GenDataObjectList( false );
		for ( int i = 0; i < backupTags.length; i++) 
		{
			DictionaryData option = new DictionaryData();
			option.put( "text", backupTags[i] );
			option.put( "value", backupTags[i] );
			list.addItem( option );		
		}
		return list;
	}

	/**
	 * Formats the oldest flashback time as a MEDIUM date in the client locale, so the time of day
	 * is dropped. It then passes that date and the oldest flashback SCN as arguments 0 and 1 of
	 * PITR_FLASHBACK_TIP.
	 */
	public String getPITRFlashbackTIP()
	{
		StringBuffer dtStr = new StringBuffer();
		DateFormat formatter = DateFormat.getDateInstance( DateFormat.MEDIUM, getLocale() ); 
		dtStr.append( formatter.format( getOldestFlashbackTimeByDate() ) );
		Object[] args = { dtStr.toString(),
			new Integer( getOldestFlashbackSCN() ) };
		String msg =  MessageFormat.format( recoveryBundle.getString( "PITR_FLASHBACK_TIP" ), args );
		return msg;
	}
		

	/**
	 * Created on the first call with this bean and the common bundle, then returned unchanged for
	 * the life of the bean; getDatafilesDataSource works the same way.
	 */
	public TablespacesDS getTablespacesDataSource()
	{
  		if( tablespacesDataSource == null )
   		 	tablespacesDataSource = new TablespacesDS( this, commonBundle );
		return tablespacesDataSource;
	}

	public DatafilesDS getDatafilesDataSource()
	{
  		if( datafilesDataSource == null )
   		 	datafilesDataSource = new DatafilesDS( this, commonBundle );
		return datafilesDataSource;
	}

   
	/**
	 * Keeps two cached sources. Exactly "bmrDatafilesDataSource" selects the datafile slot, and
	 * any other name selects the tablespace slot. The first call for a slot builds a BmrDataSource
	 * with the given name, and later calls return that object whatever name is passed for the
	 * slot. Example: calling with "x" and then "y" returns one instance, built with "x".
	 */
	public BmrDataSource getBmrDataSource( String ds )
    {
		BmrDataSource bmrDataSource = null;
        if( ds.equals( "bmrDatafilesDataSource" ) )
            bmrDataSource = bmrDatafilesDataSource;
        else
            bmrDataSource = bmrTablespacesDataSource;            
     		
        if( bmrDataSource == null )
        {
           bmrDataSource = new BmrDataSource( this, recoveryBundle, ds );
           if( ds.equals( "bmrDatafilesDataSource" ) )
            bmrDatafilesDataSource = bmrDataSource;
           else
            bmrTablespacesDataSource = bmrDataSource;            
        }            
        return bmrDataSource;
    }
 			
	public ResourceBundle getMsgBundle()
	{
		return recoveryBundle;
	}
	   
	protected ResourceBundle getMaintenanceBundle()
	{
		return maintenanceBundle;
	}

	/**
	 * Joins the object label and the operation label with a space; a restore_recover where
	 * getUseFlashback is the string "true" reads as flashback. Example: datafiles with
	 * recover_only gives the DATAFILES text, a space, then the RECOVER_ONLY text. An unlisted
	 * object type contributes nothing, so the result can start with a space.
	 */
	@Override
	public String getJobDescription() 
	{
		String objectType = getObjectType();
		String operationType = getOperationType();
		String desc = "";
		if( objectType.equals( "database" ) )
			desc += recoveryBundle.getString( "WHOLE_DATABASE" );
		else if( objectType.equals( "tablespaces" ) )
			desc += recoveryBundle.getString( "TABLESPACES" );
		else if( objectType.equals( "datafiles" ) )
			desc += recoveryBundle.getString( "DATAFILES" );
		else if( objectType.equals( "archivelogs" ) )
			desc += recoveryBundle.getString( "ARCHIVELOGS" );
		if( operationType.equals( "restore_recover" ))
		{
			if( "true".equals( getUseFlashback() ) )
				desc += " "+recoveryBundle.getString( "FLASHBACK" );
			else 
				desc += " "+recoveryBundle.getString( "RESTORE_RECOVER" );
		}				
		else if( operationType.equals( "restore_only" ))
			desc += " "+recoveryBundle.getString( "RESTORE_ONLY" );
		else if( operationType.equals( "recover_only" ))
			desc += " "+recoveryBundle.getString( "RECOVER_ONLY" );

		return desc;		
	}

   	/**
   	 * Regenerates the script before building the rows, so the summary and the script agree.
   	 * recover_only shares the restore_recover summary, and any other operation type falls to the
   	 * block recovery summary.
   	 */
   	public DataObjectList getSummary()
	{
		generateRmanScript();
		// Each helper appends to the list it is given and returns that same list.
		GenDataObjectList list = new GenDataObjectList( false );
		if( getOperationType().equals( "restore_recover" ) )
			list = getRecoverSummary( list );
		else if( getOperationType().equals( "restore_only" ) )
			list = getRestoreSummary( list );
		else if( getOperationType().equals( "recover_only" ) )
			list = getRecoverSummary( list );
		else
			list = getBMRSummary( list );      // block recovery
		return list;
	}

   	/**
   	 * Archivelogs use the range summary instead. Otherwise a backup row is chosen by getPitrType:
   	 * recent, tag (the tag fills argument 0 of BACKUP_TAG_NAME), or point in time. The
   	 * point-in-time rows, naming the time, restore point, SCN or log sequence, are added only when
   	 * getUseFlashback is the literal "false"; null or "true" skips them.
   	 */
   	public GenDataObjectList getRestoreSummary( GenDataObjectList list )
	{
		if( getObjectType().equals( "archivelogs" ) )
			list = getRestoreALSummary( list );
	    else
	    {
	   		DictionaryData option = null;					
			// Backup
            if( getPitrType().equals( "recent" ))
			{
			   option = new DictionaryData();
	           option.put( "name", recoveryBundle.getString( "BACKUP" ) );
	           option.put( "value", recoveryBundle.getString( "MOST_RECENT_BACKUP" ) );
	           list.addItem( option );
			}
			else if(getPitrType().equals( "tag" ))
			{
			   option = new DictionaryData();
	           option.put( "name", recoveryBundle.getString( "BACKUP" ) );
	           option.put( "value", MessageFormat.format( recoveryBundle.getString( "BACKUP_TAG_NAME" ),
		             new String[] { getBackupTag() } ) );
	           list.addItem( option );
	        }
			else
			{
				if( "false".equals( getUseFlashback()) )
				{
					option = new DictionaryData();
					option.put( "name", recoveryBundle.getString( "BACKUP" ) );
					option.put( "value", recoveryBundle.getString( "PITR_BACKUP" ) );
					list.addItem( option );
					// Any range type other than time, restore_point or scn is shown as a log
					// sequence, and the thread row appears only when the thread number is above 1.
					String rangeType = getRangeType();
					if( rangeType.equals( "time" ) )
					{
						option = new DictionaryData();
						option.put( "name", recoveryBundle.getString( "TIME_LABEL" ) );
						option.put( "value", getDate( getUntilTime() )+" "+getTime( getUntilTime() ) );
						list.addItem( option );
					}	
					else if( rangeType.equals( "restore_point" ) ) 
					{
						option = new DictionaryData();
						option.put( "name", recoveryBundle.getString( "RESTORE_POINT" ) );
						option.put( "value", ""+getRestorePointName() );
						list.addItem( option );
					}	
					else if( rangeType.equals( "scn" ) )
					{
						option = new DictionaryData();
						option.put( "name", recoveryBundle.getString( "SCN_LABEL" ) );
						option.put( "value", ""+getUntilSCN() );
						list.addItem( option );
					}
					else 
					{
						option = new DictionaryData();
						option.put( "name", recoveryBundle.getString( "LOGSEQ_LABEL" ) );
						option.put( "value", ""+getUntilLogSeq() );
						list.addItem( option );
						if( getThread() > 1 )
						{	
							option = new DictionaryData();
							option.put( "name", recoveryBundle.getString( "THREAD_LABEL" ) );
							option.put( "value", ""+getThread() );
							list.addItem( option );
						}
					}
				}
			}
			// The rename row is skipped only for a point_in_time tablespace restore; in other
			// cases it appears only when the rename type is OMF.
			if( !( getPitrType().equals( "point_in_time" ) && getObjectType().equals( "tablespaces" )) )
			{
                // No rename entry for point-in-time tablespace recovery.
			    if( getRenameType().equals( "OMF" ) )
				{
					option = new DictionaryData();
	           		option.put( "name", recoveryBundle.getString( "RENAME" ) );
	           		option.put( "value", recoveryBundle.getString( "RENAME_YES_OMF" ) );
	           		list.addItem( option );
				}
			}
	     }
		return list;
	}

    /**
     * Reapplies the common directory, when one is given, to the datafile new names before reading
     * them. Calling this therefore changes the datafile items as well as building the text.
     */
    public String getRenameSummary()
    {
        // Lists only the selected datafiles, each followed by a newline, so the last line also
        // ends with one; with none selected the result is an empty string.
        String dfStr = "";
        // Sets the NewNames
        renameFilesWithDir( getCommonDir() );
        DatafileItem[] datafiles = getDatafiles();
        for( int i=0; i < datafiles.length; i++ )
        {
            if( datafiles[i].getSelected() )
                dfStr += datafiles[i].getNewName()+ "\n";
        }
        return dfStr;
    }

   	/**
   	 * A recent pitr type yields the single current-time row. Any other type adds the past-time row
   	 * and then an until row for the range type, using the same log sequence fallback and thread
   	 * rule as getRestoreSummary.
   	 */
   	public GenDataObjectList getRecoverSummary( GenDataObjectList list )
	{
		if( getPitrType().equals( "recent" ))
		{
	        DictionaryData option = new DictionaryData();
			option.put( "name", recoveryBundle.getString( "PITR" ) );
			option.put( "value", recoveryBundle.getString( "PITR_CURRENT" ) );
	        list.addItem( option );
		}
		else
		{
			DictionaryData option=new DictionaryData();
			option.put( "name", recoveryBundle.getString( "PITR" ) );
			option.put( "value", recoveryBundle.getString( "PITR_PAST" ) );
			list.addItem( option );
			String rangeType = getRangeType();
			if( rangeType.equals( "time" ) )
			{
				option = new DictionaryData();
				option.put( "name", recoveryBundle.getString( "TIME_LABEL" ) );
				option.put( "value", getDate( getUntilTime() )+" "+getTime( getUntilTime() ) );
				list.addItem( option );
			}	
			else if( rangeType.equals( "restore_point" ) ) 
			{
				option = new DictionaryData();
				option.put( "name", recoveryBundle.getString( "RESTORE_POINT" ) );
				option.put( "value", ""+getRestorePointName() );
				list.addItem( option );
			}
			else if( rangeType.equals( "scn" ) )
			{
				option = new DictionaryData();
				option.put( "name", recoveryBundle.getString( "SCN_LABEL" ) );
				option.put( "value", ""+getUntilSCN() );
				list.addItem( option );
			}
			else 
			{
				option = new DictionaryData();
				option.put( "name", recoveryBundle.getString( "LOGSEQ_LABEL" ) );
				option.put( "value", ""+getUntilLogSeq() );
				list.addItem( option );
				if( getThread() > 1 )
				{	
					option = new DictionaryData();
					option.put( "name", recoveryBundle.getString( "THREAD_LABEL" ) );
					option.put( "value", ""+getThread() );
					list.addItem( option );
				}
			}
		}
		return list;
	}

	/**
	 * Lists the archivelog range. A from row is always added, and an until row only when the
	 * matching use flag is set for that range type (time, scn, or log sequence as the fallback).
	 * Labels join two bundle strings with a space, for example FROM_LABEL followed by SCN_LABEL.
	 * The thread row applies only to the log sequence range.
	 */
	public GenDataObjectList getRestoreALSummary( GenDataObjectList list )
	{
		String rangeType = getRangeType();
		if( rangeType.equals( "time" ) )
		{
			DictionaryData option = new DictionaryData();
			option.put( "name", recoveryBundle.getString( "FROM_LABEL" )+" "+recoveryBundle.getString( "TIME_LABEL" ) );
			option.put( "value", getDate( getFromTime() )+" "+getTime( getFromTime() ) );
			list.addItem( option );
			if( getUseUntilTime() )
			{
				option = new DictionaryData();
				option.put( "name", recoveryBundle.getString( "UNTIL_LABEL" )+" "+recoveryBundle.getString( "TIME_LABEL" ) );
				option.put( "value", getDate( getUntilTime() )+" "+getTime( getUntilTime() ) );
				list.addItem( option );
			}
		}	
		else if( rangeType.equals( "scn" ) )
		{
			DictionaryData option = new DictionaryData();
			option.put( "name", recoveryBundle.getString( "FROM_LABEL" )+" "+recoveryBundle.getString( "SCN_LABEL" ) );
			option.put( "value", ""+getFromSCN() );
			list.addItem( option );
			if( getUseUntilSCN() )
			{
				option = new DictionaryData();
				option.put( "name", recoveryBundle.getString( "UNTIL_LABEL" )+" "+recoveryBundle.getString( "SCN_LABEL" ) );
				option.put( "value", ""+getUntilSCN() );
				list.addItem( option );
			}
		}
		else 
		{
			DictionaryData option = new DictionaryData();
			option.put( "name", recoveryBundle.getString( "FROM_LABEL" )+" "+recoveryBundle.getString( "LOGSEQ_LABEL" ) );
			option.put( "value", ""+getFromLogSeq() );
			list.addItem( option );
			if( getUseUntilLogSeq() )
			{
				option = new DictionaryData();
				option.put( "name", recoveryBundle.getString( "UNTIL_LABEL" )+" "+recoveryBundle.getString( "LOGSEQ_LABEL" ) );
				option.put( "value", ""+getUntilLogSeq() );
				list.addItem( option );
			}
			if( getThread() > 1 )
			{
				option = new DictionaryData();
				option.put( "name", recoveryBundle.getString( "THREAD_LABEL" ) );
				option.put( "value", ""+getThread() );
				list.addItem( option );
			}
		}
		return list;
	}


   	/**
   	 * Builds one of three forms chosen by getBmrType: a single corruption list row, per-datafile
   	 * block id rows, or, for any other type, per-tablespace block address rows. Only items with a
   	 * non-empty list produce a row, and only the first row carries the heading; later rows have an
   	 * empty name. Example: datafiles 4 and 7 with blocks give "datafile 4 block ..." under
   	 * BLOCK_IDS, then "datafile 7 block ..." with a blank name.
   	 */
   	public GenDataObjectList getBMRSummary( GenDataObjectList list )
	{
		String bmrType = getBmrType();
		if( bmrType.equals( "corruption_list" ))
		{
				DictionaryData option = new DictionaryData();
				option.put( "name", "");
				option.put( "value", recoveryBundle.getString( "CORRUPTION_LIST" ) );
				list.addItem( option );
		}
		else if( bmrType.equals( "block_id" ))
		{ 
			boolean bFirst = true;
			DatafileItem[] datafiles = getDatafiles();
			for( int i=0; i < datafiles.length; i++ )
			{
				if( datafiles[i].getBlockNums() != null &&
					datafiles[i].getBlockNums().length() > 0 )
				{
	     			DictionaryData option = new DictionaryData();
					if( bFirst )
					{
						option.put( "name", recoveryBundle.getString( "BLOCK_IDS" ));
						bFirst = false;
					}	
					else
						option.put( "name", "");
					option.put( "value", "datafile "+datafiles[i].getFileNum()+
						" block "+datafiles[i].getBlockNums() );
					list.addItem( option );
				}
			}
		}
		else
		{
			boolean bFirst = true;
			TablespaceItem[] tablespaces = getTablespaces();
			for( int i=0; i < tablespaces.length; i++ )
			{
				if( tablespaces[i].getDBAs() != null &&
					tablespaces[i].getDBAs().length() > 0 )
				{													
     				DictionaryData option = new DictionaryData();
					if( bFirst )
					{
						option.put( "name", recoveryBundle.getString( "BLOCK_ADDRESSES" ));
						bFirst = false;
					}	
					else
						option.put( "name", "");
					option.put( "value", "tablespace "+tablespaces[i].getTSNum()+
						" dba "+tablespaces[i].getDBAs() );
					list.addItem( option );
				}						
			}
		}
		return list;
	}

	/**
	 * Regenerates the script and returns it whole as one row with its line breaks kept, unlike
	 * getRmanScriptForDisplay, which splits it into lines.
	 */
	public DataObjectList getScriptSummary()
	{	
		GenDataObjectList list = new GenDataObjectList( false );
		generateRmanScript();
		DictionaryData option = new DictionaryData();
		option.put( "name", recoveryBundle.getString( "RMAN_SCRIPT" ) );
		option.put( "value", getRmanScript() );
		list.addItem( option );
		return list;		
	}

	/**
	 * Joins the selected tablespace names with ", " and then drops the last two characters.
	 * Example: USERS and TOOLS selected gives "USERS, TOOLS".
	 */
	public String getTablespacesSummary()
	{
		String tsStr = "";
		TablespaceItem[] tablespaces = getTablespaces();
		for( int i=0; i < tablespaces.length; i++ )
		{
			if( tablespaces[i].getSelected() )
				tsStr += tablespaces[i].getName()+", ";
		}
		return tsStr.substring( 0, tsStr.length()-2 );
	}

	/**
	 * Unlike the tablespace summary, each selected name is followed by a newline and the trailing
	 * separator is kept.
	 */
	public String getDatafilesSummary()
	{
		String dfStr = "";
		DatafileItem[] datafiles = getDatafiles();
		for( int i=0; i < datafiles.length; i++ )
		{
			if( datafiles[i].getSelected() )
				dfStr += datafiles[i].getName()+"\n";
		}
		return dfStr;
	}

	public String getDestination()
	{
		return "/console/database/rec/recovery";
	}

	/**
	 * The restart path carries ignoreRelogin=true only when getIgnoreRelogin is set; otherwise it
	 * sends just the restart event.
	 */
	public String getRestartDest()
	{
		if( getIgnoreRelogin() )
			return "/console/database/rec/recovery?event=restart&ignoreRelogin=true";
		else
			return "/console/database/rec/recovery?event=restart";
	}

	public String getRestartDestText()
	{
		return recoveryBundle.getString( "BACK_TO_OBJECT" );
	}

	/**
	 * Looks up msgID in the recovery bundle and places it as argument 0 of the SDK TITLE pattern.
	 * That SDK bundle is loaded with ResourceBundle.getBundle and the JVM default locale, not the
	 * client locale the other bundles use.
	 */
	public String getPageTitle( String msgID )
	{
		Object[] args = new Object[1];
		args[0] = (Object) recoveryBundle.getString( msgID );
		String msg =  MessageFormat.format( ResourceBundle.getBundle( SDKUIMsg.class.getName() ).getString( "TITLE" ), args );		
		return msg;
	}

	/**
	 * This getter and the next three choose spfile texts when the status is CLOSED or DOWN, and
	 * control file texts for any other status.
	 */
	public String getFilePageTitle()
	{
		if( isSpfileRestore() )
			return getPageTitle( "RECOVERY_RESTORE_SPFILE" );
		else
			return getPageTitle( "RECOVERY_RESTORE_CONTROLFILE" );
	}

    public String getFilePageHeader()
    {
        if( isSpfileRestore() )
            return recoveryBundle.getString( "RECOVERY_RESTORE_SPFILE" );
        else
            return recoveryBundle.getString( "RECOVERY_RESTORE_CONTROLFILE" );        
    }

	public String getFilePageIntro()
	{
		String msg = null;
		if( isSpfileRestore() )
			msg = MessageFormat.format( recoveryBundle.getString( "DATABASE_INFO" ), new String[] { "spfile" } );
		else
			msg = MessageFormat.format( recoveryBundle.getString( "DATABASE_INFO" ), new String[] { "controlfile" } );
		return msg;
	}

    public String getFileNameIntro()
    {
        if( isSpfileRestore() )
            return recoveryBundle.getString( "RENAME_SPFILE" );
        else
            return recoveryBundle.getString( "RENAME_CONTROLFILE" );
    }

	/**
	 * Maps the status to the event the file page submits. CLOSED or DOWN restores the spfile,
	 * STARTED restores the control file, and any other status, for example MOUNTED, leads to
	 * bounceDb first.
	 */
	public String getFilePageEvent()
	{
		String status = getDbStatus();
		if( isSpfileRestore( status ) )
			return "restoreSpfile";
		else if( status.equals( "STARTED" ) )
			return "restoreControlfile";
		else
			return "bounceDb";
	}

	/**
	 * In embedded console mode the job is shown only for a restore validation on an open database,
	 * or for the "archivelogs" object type. Otherwise it needs a repository connection and is never
	 * shown for spfile or control file restores.
	 */
	public boolean getShowJob()
	{
		if( getEmbeddedDBConsoleMode() )
		{
			if( getOperationType().equals( "restore_only" ) &&
					getRestoreValidate() &&
					getDbStatus().equals( "OPEN" ) )
				return true;
			else if( getObjectType().equals( "archivelogs" ) )
				return true;
			else
				return false;
		}
		else
		{
			if( getRepConnection() == null )
				return false;
			else if( getObjectType().equals( "spfile" ) ||
					 getObjectType().equals( "controlfile" ))
			    return false;
			else
				return true;

		}
	}

    /**
     * Each page title getter follows one pattern: the whole database uses a DB-specific key, and
     * every other object type uses a generic key.
     */
    public String getPITRPageTitle()
    {
        if(getObjectType().equals( "database" ))
            return recoveryBundle.getString( "RECOVERY_DB_PITR" );
        else
            return recoveryBundle.getString( "RECOVERY_PITR" );
    }

    public String getRenamePageTitle()
    {
        if(getObjectType().equals( "database" ))
            return recoveryBundle.getString( "RECOVERY_DB_RENAME" );
        else
            return recoveryBundle.getString( "RECOVERY_RENAME" );
    }
    
    public String getBackupPageTitle()
    {
        if(getObjectType().equals( "database" ))
            return recoveryBundle.getString( "RECOVERY_DB_BACKUP" );
        else
            return recoveryBundle.getString( "RECOVERY_BACKUP" );
    }

    public String getSchedulePageTitle()
    {
        if(getObjectType().equals( "database" ))
            return recoveryBundle.getString( "RECOVERY_DB_SCHEDULE" );
        else
            return recoveryBundle.getString( "RECOVERY_SCHEDULE" );
    }

    public String getReviewPageTitle()
    {
        if(getObjectType().equals( "database" ))
            return recoveryBundle.getString( "RECOVERY_DB_REVIEW" );
        else
            return recoveryBundle.getString( "RECOVERY_REVIEW" );
    }    

    public String getRecoveryScriptPageTitle()
    {
        if(getObjectType().equals( "database" ))
            return recoveryBundle.getString( "RECOVERY_DB_REVIEW_RMAN_SCRIPT" );
        else
            return recoveryBundle.getString( "RECOVERY_REVIEW_RMAN_SCRIPT" );
    }   
	
	/**
	 * A null or blank name shows the common NOT_SPECIFIED text. In the same way, a dbid of 0 and
	 * an empty recovery area fall back to that text in the two getters below.
	 */
	public String getDbUniqueNameForDisplay()
	{
		String name = getDbUniqueName();
		if( name != null &&
			name.length() > 0 )
			return name;
		else
			return commonBundle.getString( "NOT_SPECIFIED" );		
	}


	public String getDbidForDisplay()
	{
		if( getDbid() != 0 )
			return ""+getDbid();
		else
			return commonBundle.getString( "NOT_SPECIFIED" );		
	}

	public String getRecoveryAreaForDisplay()
	{
		String name = getRecoveryArea();
		if( name != null &&
			name.length() > 0 )
			return name;
		else
			return commonBundle.getString( "NOT_SPECIFIED" );		
	}

	/**
	 * OPEN is checked before the spfile statuses. An open database gets a bounce tip keyed on log
	 * mode, a MOUNTED one the NOARCHIVELOG bounce tip, and CLOSED or DOWN the spfile confirmation.
	 * Any other status, such as STARTED, gets the control file confirmation, with the file kind as
	 * argument 0 of RESTORE_CONFIRM.
	 */
	public String getRestoreConfirmMsg()
	{
		String msg = null;
		String status = getDbStatus();
        if( status.equals( "OPEN" ))
		{
			if( getAlMode().equals( "ARCHIVELOG" ) )
		    	msg = recoveryBundle.getString( "BOUNCE_DB_AL_TIP" );
			else
		    	msg = recoveryBundle.getString( "BOUNCE_DB_NOAL_TIP" );
		}
		else if( status.equals( "MOUNTED" ))
		    msg = recoveryBundle.getString( "BOUNCE_DB_NOAL_TIP" );
		else if( isSpfileRestore( status ) )
        	msg = MessageFormat.format( recoveryBundle.getString( "RESTORE_CONFIRM" ), new String[] { "spfile" } );
 		else 
        	msg = MessageFormat.format( recoveryBundle.getString( "RESTORE_CONFIRM" ), new String[] { "controlfile" } );
      
		return msg;
	}

    /**
     * Splits the script on newlines for line-by-line display. StringTokenizer skips empty tokens,
     * so blank lines in the script are left out.
     */
    protected Vector getRmanScriptForDisplay()
    {
      	String rmanScript = getRmanScript();
        Vector rst =  new Vector();
        StringTokenizer tk = new StringTokenizer( rmanScript, "\n" ); 
        while( tk.hasMoreTokens() )
        {
            rst.addElement( tk.nextToken() );
        }    
        return rst;    
    }

	// The Oracle home is shown only outside DBConsole mode, for 9.2 or
	// higher databases, when the spfile has to be restored.
    public boolean getShowOracleHome()
    {
        if( getEmbeddedDBConsoleMode() )
        {
            // db control mode
            return false;
        }
        else
        {
            if( !isDB92orHigher() )
                return false;
            return isSpfileRestore();
        }
    }

    public boolean getShowAdvBackupSelection()
    {
        return m_showAdvBackupSelection;
    }

    public void setShowAdvBackupSelection( boolean show )
    {
        m_showAdvBackupSelection = show;
    }

	public boolean getShowAdvAltName()
	{
		return m_showAdvAltName;
	}

	public void setShowAdvAltName( boolean show )
	{
		m_showAdvAltName = show;
	}


    /**
     * When a SYS password is required, the default spfile directory fills both arguments 0 and 1
     * of SPFILE_LOC_INTRO1; otherwise it fills only argument 0 of SPFILE_LOC_INTRO2.
     */
    public String getSpfileLocIntro()
    {
        String msg;
        String dbsDir = getDefaultSpfileDirWithDelimiter();
		if( getSYSPasswordRequired() )
		{
        	msg = MessageFormat.format( recoveryBundle.getString( "SPFILE_LOC_INTRO1" ),
					new String[] { dbsDir, dbsDir } );
		}
		else
		{
        	msg = MessageFormat.format( recoveryBundle.getString( "SPFILE_LOC_INTRO2" ),
					new String[] { dbsDir } );
		}
        return msg;
    }

	public String getOracleHomeTip()
	{
		return MessageFormat.format( recoveryBundle.getString( "ORACLE_HOME_TIP" ),
					new String[] {getDbVersion() } );
	}

	public DataObjectList getOrigControlfiles()
	{
		String[] controlfiles = getOrigCFs();
		GenDataObjectList list = new GenDataObjectList( false );
		DictionaryData cf = null;
		for( int i=0; i<controlfiles.length; i++ )
		{
			cf = new DictionaryData();
			cf.put( "value", controlfiles[i] );
			list.addItem( cf );
		}
		return list;
	}

	/**
	 * Each new control file gets a text key built from its index, controlfile0, controlfile1 and
	 * so on, so every row has a distinct name, while the original list above carries values only.
	 */
	public DataObjectList getNewControlfiles()
	{
		String[] controlfiles = getControlfiles();
		GenDataObjectList list = new GenDataObjectList( false );
		DictionaryData cf = null;
		for( int i=0; i<controlfiles.length; i++ )
		{
			cf = new DictionaryData();
            cf.put( "text", "controlfile"+i);
			cf.put( "value", controlfiles[i] );
			list.addItem( cf );
		}
		return list;
	}

    /**
     * Shown only with a repository connection and a database at version 9.2 or higher.
     */
    public boolean getShowValidateDatabase()
    {
        if( getRepositoryConnection() == null )
            return false;
        else
            return isDB92orHigher();
    }

	/**
	 * Restore from autobackup is disabled for databases older than 9.0.1.
	 */
	public boolean getRestoreFromAutoBackupDisabled()
	{
		return ( ! isDB901orHigher() );
	}

    public boolean getDbidDisabled()
    {
        // If we know the dbid, than it should be disabled
        // so that the user will not change it to something 
        // else.
        return ( getDbid() != 0 );
    }

	public boolean isSpfileRestore()
	{
		return isSpfileRestore( getDbStatus() );
	}

	/**
	 * Spfile restore is decided by status alone, through an exact, case-sensitive match on CLOSED
	 * or DOWN.
	 */
	public boolean isSpfileRestore( String dbStatus )
	{
		return dbStatus.equals( "CLOSED" ) || dbStatus.equals( "DOWN" );
	}

	/**
	 * Defaults to current host recovery; any value other than REMOTE_HOST_RECOVERY counts as
	 * current host in getRemoteRecovery.
	 */
	private String m_recoveryType = CURRENT_HOST_RECOVERY;
	public String getRecoveryType()
	{
		return m_recoveryType;
	}

	public void setRecoveryType( String recoveryType )
	{
		m_recoveryType = recoveryType;
	}

	public boolean getRemoteRecovery()
	{
		return m_recoveryType.equals( REMOTE_HOST_RECOVERY );
	}

	private String m_originalTargetName = null;
	private String m_originalHost = null;
	private String m_originalGUID = null;
    private String m_remoteHost = "";
	private String m_remoteHostUsername = null;
	private String m_remoteHostPassword = null;

	private String[] m_allRemoteHosts = null;
	private static final String GetHostList = "SELECT UNIQUE host_name FROM sysman." + 
											 "mgmt_targets ORDER BY host_name";	
	
    public String[] getAllRemoteHosts()
    {
		return m_allRemoteHosts;
    }

    public String getRemoteHost()
    {
		return m_remoteHost;
    }

    public void setRemoteHost( String remoteHost )
    {
		m_remoteHost = remoteHost;
    }

	/**
	 * On first read, takes its default from the host credentials bean and caches it; when no bean
	 * exists the default is an empty string. A later setter call overrides it, and once cached,
	 * changes to the credentials bean are not picked up.
	 */
	public String getRemoteHostUsername()
	{
		if( m_remoteHostUsername == null )
		{
			DBHostCredsBean dbHostCredsBean = getDBHostCredsBean();
			if( dbHostCredsBean != null )
			{
				String userName = dbHostCredsBean.getUserName();
				m_remoteHostUsername = userName;
			}
			else
				m_remoteHostUsername = "";	
		}
		return m_remoteHostUsername; 
	}

	public void setRemoteHostUsername( String remoteHostUsername )
	{
		m_remoteHostUsername = remoteHostUsername;
	}

	/**
	 * Same lazy default and caching as the remote host user name.
	 */
	public String getRemoteHostPassword()
	{
		if( m_remoteHostPassword == null )
		{
			DBHostCredsBean dbHostCredsBean = getDBHostCredsBean();
			if( dbHostCredsBean != null )
			{
				String password = dbHostCredsBean.getPassword();
				m_remoteHostPassword = password;		
			}
			else
				m_remoteHostPassword = "";
		}
		return m_remoteHostPassword;
	}

	/**
	 * A null argument is also ignored, so this setter cannot clear a stored password.
	 */
	public void  setRemoteHostPassword( String remoteHostPassword )
	{
		// The masked placeholder leaves the stored password unchanged.
		if(	remoteHostPassword != null &&
            !remoteHostPassword.equals( "******" ) )
	    	m_remoteHostPassword = remoteHostPassword;
	}

	/**
	 * Always false here; performRecoveryRemoteOps reads it to decide whether to validate
	 * credentials on init and whether a DOWN database goes to the Oracle home check.
	 */
	public boolean getForceRemoteRecovery()
	{
		return false;
	}

	
	private boolean m_currentHostRecovery = true;
	public boolean getCurrentHostRecovery()
	{
		return m_currentHostRecovery;    	
	}

	public void setCurrentHostRecovery( boolean currentHostRecovery )
	{
		m_currentHostRecovery = currentHostRecovery;
	}

	public boolean isRemoteRecoveryReadOnly()
	{
		return true;
	}

	public boolean isRemoteRecoveryNoSelect()
	{
		return true;
	}

	private boolean m_currentHostDown = false;
	public boolean isCurrentHostDown()
	{
		return m_currentHostDown;
	}

	public void setCurrentHostDown( boolean currentHostDown )
	{
		m_currentHostDown = currentHostDown;
	}

	public void restoreSpfileOps()
	{
		int step = -1;
		super.restoreSpfileOps( step );
	}

	/**
	 * Caches the superclass GUID on first read. setTargetGUID replaces the cached value, and
	 * setting null makes the next read fetch it from the superclass again.
	 */
	private String m_targetGUID = null;
	@Override
	public String getTargetGUID()
	{
		if( m_targetGUID == null )
			m_targetGUID = super.getTargetGUID();
		return m_targetGUID;
	}

	public void setTargetGUID( String targetGUID )
	{
		m_targetGUID = targetGUID;
	}

	private EMDClient m_emdClient = null;
	/**
	 * Passes the client to the superclass, marks it for saving with setSaveEMDClient(true), and
	 * keeps its own reference, which getEMDClient returns; that reference is null until this
	 * setter runs.
	 */
	@Override
	public void setEMDClient( EMDClient emdClient )
	{
		super.setEMDClient( emdClient );
		setSaveEMDClient( true );
		m_emdClient = emdClient;
	}

	public EMDClient getEMDClient()
	{
		return m_emdClient;
	}

	/**
	 * Repository query for the log mode, with dbid as its single bind parameter.
	 */
	private static final String GET_AL_MODE = "select log_mode from mgmt_ha_info_ecm where dbid = ?";
	/**
	 * With a target connection, the superclass value is returned as is. Without one, the mode is
	 * read from the repository by dbid, bound as a string. No row, a null or empty column, or any
	 * exception keeps the superclass value, and exceptions are only logged. Many getters call
	 * getAlMode, so each of those calls can run this query while no target connection exists.
	 */
	@Override
	public String getAlMode()
	{
		String alMode = super.getAlMode();
		if( getTargetConnection() != null )
			return alMode;
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
  		{		
  			String dbid = ""+getDbid();

			stmt = getRepConnection().prepareStatement( GET_AL_MODE );
			stmt.setString( 1, dbid );
			result = stmt.executeQuery();
			if( result.next() )
			{
				String mode = result.getString( 1 );
				if( mode != null && !mode.equals( "" ) )
				    alMode = mode;
			}
		}
		catch( Exception e )
		{
			m_logger.error("RecoveryBean: getAlMode() exception: ", e);
		}
		finally
		{
			JDBCUtil.close( stmt, result );
		}
		return alMode;
	}	

    private boolean m_showRemoteRecovery = false;
    public boolean isShowRemoteRecovery()
    {
        return m_showRemoteRecovery;
    }

    public void setShowRemoteRecovery( boolean showRemoteRecovery )
    {
        m_showRemoteRecovery = showRemoteRecovery;
    }

	public void initShowRemoteRecovery( PageInfo pageInfo )
	{
	}

   	/**
   	 * Error texts keyed by label; performRecoveryRemoteOps fills this table when credential checks
   	 * fail.
   	 */
   	private Hashtable m_errors = null;
   	public Hashtable getRemoteErrors()
   	{
        return m_errors;
   	}

   	public void setRemoteErrors( Hashtable errors )
   	{
        m_errors = errors;
   	}

	/**
	 * Read by performRecoveryRemoteOps: credentials are validated and the Oracle home checked only
	 * when this is true.
	 */
	private boolean m_init = false;
	public void setInit( boolean init )
	{
		m_init = init;
	}

	public boolean getInit()
	{
		return m_init;
	}

	private String m_errMsg = null;
	/**
	 * Overridden to keep the error text in this class's own field rather than in the superclass.
	 */
	@Override
	public void setErrMsg( String errMsg )
	{
		m_errMsg = errMsg;
	}
	
	@Override
	public String getErrMsg()
	{
		return m_errMsg;
	}
	
	/**
	 * Set by performRecoveryRemoteOps to one of the codes below, reporting where the run ended.
	 */
	private String m_remoteOpMsg = null;
	public void setRemoteOpMsg( String remoteOpMsg )
	{
		m_remoteOpMsg = remoteOpMsg;
	}
	
	public String getRemoteOpMsg()
	{
		return m_remoteOpMsg;
	}

	/**
	 * Outcome codes for performRecoveryRemoteOps. FINISH_REMOTEOPS marks a run that passed every
	 * check; CREDS_ERROR_SPFILE is stored as the value restoreSpfilePage.
	 */
	public static final String CREDS_ERROR = "CredsError";
	public static final String CREDS_OP_ERROR = "CredsOpError";
	public static final String CREDS_ERROR_SPFILE = "restoreSpfilePage";
	public static final String ORACLE_HOME_ERROR = "OracleHomeError";
	public static final String ORACLE_HOME_SUCCESS = "OracleHomeSuccess";	
	public static final String DB_STATUS_ERROR = "dbStatusError";
	public static final String FINISH_REMOTEOPS = "finishRemoteOps";

	/**
	 * Moves the database to nomount through the superclass, passing false, then runs the remote
	 * checks again so the status and messages describe the new state.
	 */
	@Override
	public void bounceDbToNomountRemoteOp()
	{
		super.bounceDbToNomountRemoteOp( false );
		performRecoveryRemoteOps();
	}
	
	@Override
	public DBHostCredsBean getDBHostCredsBean( PageInfo pageInfo )
	{
		DBHostCredsBean dbHostCredsBean = super.getDBHostCredsBean( pageInfo );
		return dbHostCredsBean;
	}

	/**
	 * Runs the remote checks in a fixed order and stops at the first failure, recording the
	 * outcome in the remote op message. On init it validates host credentials; for a DOWN database
	 * it verifies the Oracle home; then it requires a non-empty SID and reads the status remotely.
	 * The repository connection is closed in finally on every exit path, so it cannot be used
	 * after this returns.
	 */
	public void performRecoveryRemoteOps() 	{
	    try {
	    	boolean forceRemoteRecovery = getForceRemoteRecovery();
	    	boolean init = getInit();
	    	Hashtable errors = new Hashtable();
	    	String error = null;
	    	String omsPerlPath = null;
	    	EMConnection repConn = (EMConnection)getRepositoryConnection();

	    	// Validate the host credentials on init.
	    	if (init && !forceRemoteRecovery) {	
	    		DBHostCredsBean dbHostCredsBean = getDBHostCredsBean();
	    		if( dbHostCredsBean != null) {			
	    			omsPerlPath = getOMSPerlPathForHostCredsValidation();
	    			try {
	    				error = dbHostCredsBean.validateCreds( repConn, omsPerlPath );
	    				setShowCredsOpError( false );
	    			} catch ( Exception e ) {
	    				m_logger.error("RecoveryBean: performRecoveryRemoteOps() exception: ", e);
	    				error = recoveryBundle.getString( "CREDS_OP_ERROR" );
	    				setShowCredsOpError( true );
	    				errors.put( commonBundle.getString( "ERROR" ), error );
	    				setRemoteErrors( errors );
	    				setRemoteOpMsg(CREDS_OP_ERROR);                             					
	    				return;
	    			}
	    			// If the error was not bad SQL_SCRIPT, set error
	    			if (error != null && error.length() > 0
	    					&& error.indexOf("Bad SQL_SCRIPT") == -1) {
	    				errors.put( commonBundle.getString( "ERROR" ), error );
	    			}
	    			if( error == null ) {
	    				// The result of the DBA group check does not stop the operation.
	    				error = dbHostCredsBean.verifyIsDBA();
	    			}

	    			// Any collected error ends the run with CREDS_ERROR before the database is
	    			// touched.
	    			if (!errors.isEmpty()) {
	    				setRemoteErrors( errors );
	    				setRemoteOpMsg(CREDS_ERROR);                             
	    				return;
	    			}

	    		} 
	    	}

	    	ArrayList result = null;
	    	String exitVal = null;
	    	int errCode = 0;
	    	String errMsg = null;
	    	String retVal = null;
	    	
	    	// The home check runs only on init, for a DOWN database, and when a repository
	    	// connection exists. Its result list is read by position: index 0 is the exit value
	    	// parsed as an int, index 2 the error text when that value is nonzero, and index 3 the
	    	// status word compared with "OK".
	    	if( getDbStatus().equals( "DOWN" ) && repConn != null && init ) {	    		
	    		if( forceRemoteRecovery ) {
	    			setRemoteOpMsg(CREDS_ERROR_SPFILE);
	    			return;
	    		} else {
	    			// check the Oracle home
	    			result = oracleHomeExists();
	    			
	    			exitVal = (String)result.get(0);
	    			errCode = Integer.parseInt(exitVal);
	    			if( errCode != 0 ) {
	    				// Oracle home value invalid.
	    				errMsg = (String )result.get(2);
	    				setErrMsg(errMsg );
	    				setRemoteOpMsg(ORACLE_HOME_ERROR);
	    				return;
	    			} else {
	    				retVal = (String)result.get(3); // "OK"

	    				if( !retVal.equals( "OK" ) ) {
	    					// Switch to restoring the spfile at the original Oracle home.
	    					setNewHomeRequired(true);
	    					// Setting CLOSED makes isSpfileRestore true, so the spfile pages take
	    					// over. The original home is saved, the spfile name is initialized and
	    					// then saved as the original, and the run ends with
	    					// ORACLE_HOME_SUCCESS and an explanatory error text.
	    					setDbStatus("CLOSED");
	    					setObjectType("spfile");
	    					saveOrigOracleHome(); 
	    					initSpfileName( );
	    					saveOrigSpfileName();
	    					initDbName(repConn);

	    					errMsg = recoveryBundle.getString( "ORIG_ORACLE_HOME_ERROR" );
	    					setErrMsg(errMsg );     		  
	    					setRemoteOpMsg(ORACLE_HOME_SUCCESS);
	    					return;
	    				}
	    			}
	    		}
	    	}
	    	// An empty SID ends the run with status CLOSED, and no remote op message is set on
	    	// this path. A null SID passes this test.
	    	if( getSid() != null && getSid().length() == 0) {
				m_logger.error("RecoveryBean:performRecoveryRemoteOps() SID value is empty string");
				setDbStatus( "CLOSED" );
				return;
			}

	    	// For the status call, index 0 of the result is the exit value and index 1 the
	    	// message.
	    	result = getDbStatusRemoteOp();
	    	exitVal = (String)result.get(0);
	    	errCode = Integer.parseInt(exitVal);
	    	errMsg = (String )result.get(1);
	    	if( errCode != 0 ) {
	    		setErrMsg(errMsg );
	    		setRemoteOpMsg(DB_STATUS_ERROR);
	    		return;
	    	} else {
	    		// When the remote status is STARTED, the script operation receives a single
	    		// "exit;" command, at most once per bean because of m_rmanExitExecuted.
	    		if (!m_rmanExitExecuted && getDbStatus().equals( "STARTED" )) {
	    			m_rmanExitExecuted = true;
	    			rmanScriptRemoteOp( "exit;" );
	    		}
	    	}

	    	setRemoteOpMsg(FINISH_REMOTEOPS);	// no error
	    	
	    } finally {
	    	closeRepConnection();
	    }
	}

	/**
	 * Raised the first time the exit command runs and never lowered, so later runs skip it.
	 */
	private boolean m_rmanExitExecuted = false;
	private boolean m_showCredsOpError = false;
	public boolean isShowCredsOpError()
	{
		return m_showCredsOpError;
	}
	
	public void setShowCredsOpError( boolean showCredsOpError )
	{
		m_showCredsOpError = showCredsOpError;
	}
	
	/**
	 * The listener list appears only for an spfile restore on a remote host.
	 */
	public boolean isShowListenerLov()
	{
		return ( isSpfileRestore() && getRemoteRecovery() );
	}

    /**
     * Reduces a URL to host:port. Example: a URL with host h and port 1830 gives "h:1830". A URL
     * without an explicit port gives -1 as the port, as URL.getPort returns, and a malformed URL
     * returns null.
     */
    public String getAgentName( String url )
    {
    	String agentName = null;
    	try 
    	{
        	URL emdURL = new URL( url );
        	agentName =  emdURL.getHost() + ":" + emdURL.getPort();
    	} 
    	catch ( MalformedURLException e ) 
    	{}
    	return agentName;
	}
}
