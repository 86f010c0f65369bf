/*
 * Keeps the web console's view of the listeners defined in one network configuration: the names
 * read from the configuration, optionally narrowed by a search text, and a cache of ListenerBean
 * objects keyed by upper-cased name that are built on first access. A reinitialize call must come
 * first; it stores the context and servlet objects, re-reads the names, drops cached beans when
 * host, Oracle home or TNS admin changed, and rebuilds the action-type choices. Lookups,
 * modification notices, logging and trace changes, and deletions then work through the cache and
 * keep the ListenersTableUI in step. isPortOccupied and isPortUsed search listener endpoints for a
 * TCP host and port already in use.
 */
package oracle.sysman.emo.net.config.listener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.Listener;
import oracle.net.config.ListenerException;
import oracle.net.config.SchemaObjectConfig;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.common.ContextException;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.TargetInfo;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.common.addr.TCPAddress;
import oracle.sysman.emo.net.manager.ListenerManager;
import oracle.sysman.emo.net.util.StringIDMap;

import org.apache.log4j.Category;

/**
 * One instance holds state between calls, and each reinitialize overwrites the stored context,
 * servlet context and request, so later calls use the most recent ones.
 */
public
class Listeners
{
	private String _listener2Search = null;

	/**
	 * Debug text is built only when debug logging is enabled for the emo.net category.
	 */
	private static final Category s_log = Category.getInstance("emo.net");

	/**
	 * Null until a reinitialize supplies it; getTNSAdmin and getOracleHome return null while it is
	 * null, and the save steps in setLogEnabled and setTraceLevel are skipped.
	 */
	private WebConfigContext m_context = null;
	private ServletContext m_servletContext = null;
	/**
	 * Request used for the client locale of messages and for host lookups; replaced by
	 * reinitialize, setListenerModified and setTraceLevel.
	 */
	private javax.servlet.http.HttpServletRequest m_servletRequest = null;

	/**
	 * Maps each listener name in upper case to its ListenerBean, so lookups ignore case; an entry
	 * exists only after updateListener has built the bean.
	 */
	private HashMap m_listenersMap = new HashMap();
	/**
	 * Names in configuration order after the search filter; null until the first reinitialize with
	 * a non-null context, so the count and index accessors need that call first.
	 */
	private ArrayList m_listenersNames = null;
	// The request of the last setListenerModified call
	private HttpServletRequest m_modifiedRequest = null;
	/**
	 * Created lazily by getlistenersUI and reused afterwards.
	 */
	private ListenersTableUI m_listenersUI;

	// To know if the ListenerBeans have been created for all the listeners
	private boolean m_isCompleteInitDone = false;

	// User may change the Oracle Home or the listener.ora file location
	private String m_oracleHome = null;
	private String m_tnsAdmin = null;
	/**
	 * These three record the settings of the last full name read; isConfigSettingChanged compares
	 * the current context against them, and any of them still null counts as a change.
	 */
	private String m_host = null;

	// Only listeners whose names contain this text are listed
	private String listenerToSearch = "";

	/**
	 * Action ids offered in embedded DB Console mode, without MAKE_TARGET; the trailing numbers
	 * are positions, not action codes.
	 */
	private final static String[] ACTION_TYPE_IDS_SA = new String[]
	{
	"CHANGE_STATE",				// 0
		"CHANGE_TRACE",				// 1
		"CHANGE_LOGGING",				// 2
		"LSNRCTRL_STATUS"				// 3
	};

	/**
	 * Action ids offered outside DB Console mode.
	 */
	private final static String[] ACTION_TYPE_IDS = new String[]
	{
	"CHANGE_STATE",				// 0
		"CHANGE_TRACE",				// 1
		"CHANGE_LOGGING",				// 2
		"MAKE_TARGET",				// 3
		"LSNRCTRL_STATUS"				// 4
	};
	/**
	 * Action id to action code; static, so the last reinitialize of any instance replaces the map
	 * that every instance reads.
	 */
	private static HashMap m_actionTypeMap;
	private StringIDMap m_actionType;
	/**
	 * Selected action code, a value from m_actionTypeMap rather than an array position; for
	 * example LSNRCTRL_STATUS is 10.
	 */
	private int m_actionType_selected = 0;
	private boolean m_bDBConsoleMode = true;
	/**
	 * Starts with the DB Console ids and is switched by commonReinitialize according to the mode.
	 */
	private String[] m_action_type_ids = ACTION_TYPE_IDS_SA;
	private Locale m_locale = null;

	/**
	 * Only logs; all state is set up by a later reinitialize call.
	 */
	public
	Listeners() throws ListenerException
	{
		if ( s_log.isDebugEnabled() )
			s_log.debug( "Listeners Constructor : IN" );
	}  //Listeners

	/**
	 * Runs the full refresh, then makes sure a bean exists for the given name by building it with
	 * updateListener; a name absent from the configuration surfaces as the ContextException thrown
	 * there.
	 */
	public
	void reinitialize( String listenerName, WebConfigContext context,
			ServletContext servletContext,
			javax.servlet.http.HttpServletRequest request )
					throws ListenerException, ContextException
	{
		if ( s_log.isDebugEnabled() )
			s_log.debug( "Listeners:reinitialize for single listener " +
					listenerName + " IN" );

		commonReinitialize( context, servletContext, request );

		if ( m_listenersMap.get( listenerName.toUpperCase() ) == null )
		{
			if ( s_log.isDebugEnabled() )
				s_log.debug( "The listener " + listenerName +
						" will be initialized" );
			updateListener( listenerName );
		}

		if ( s_log.isDebugEnabled() )
			s_log.debug( "Listeners:reinitialize for single listener " +
					listenerName + " OUT" );
	}  //reinitialize

	/**
	 * Refreshes names and action types without building any bean; beans are built later on first
	 * access.
	 */
	public
	void reinitialize( WebConfigContext context, ServletContext servletContext,
			javax.servlet.http.HttpServletRequest request )
					throws ListenerException, ContextException
	{
		if ( s_log.isDebugEnabled() )
			s_log.debug( "Listeners:Full reinitialize IN" );

		commonReinitialize( context, servletContext, request );

		if ( s_log.isDebugEnabled() )
			s_log.debug( "Listeners:Full reinitialize OUT" );
	}  //reinitialize

	/**
	 * Sets the text that listener names are searched for.
	 */
	public
	void setListenerToSearch( String listener )
	{
		this.listenerToSearch = listener;
	}  //setListenerToSearch

	/**
	 * Returns the text that listener names are searched for.
	 */
	public
	String getListenerToSearch()
	{
		return this.listenerToSearch;
	}  //getListenerToSearch

	/**
	 * Re-reads host target information for a listener; getListener builds the bean first if it is
	 * missing.
	 */
	private
	void updateTargetInfo( String lsnrName )
					throws ListenerException, ContextException
	{
		TargetInfo listenerTargetInfo = m_context.getHost().
				getListenerTargetInfo( m_servletContext, m_servletRequest,
						lsnrName, m_context.getTNSAdmin() );

		getListener( lsnrName ).setTargetInfo( listenerTargetInfo );
	}  //updateTargetInfo

	/**
	 * Builds a fresh ListenerBean, stores it under the upper-cased key and tells the table UI. A
	 * name not yet listed must exist in the configuration and is appended and added to the UI; a
	 * listed name without a bean is a fresh load and the UI is not told; a listed name with a bean
	 * is a modification, so the bean is replaced and the UI row updated.
	 */
	private
	void updateListener( String listenerName )
					throws ListenerException, ContextException
	{
		if ( s_log.isDebugEnabled() )
			s_log.debug( "Listeners: UpdateListener IN for listener " +
					listenerName );
		boolean isAdd = true;
		boolean isFreshLoad = false;
		// Case-insensitive match, so 'listener' finds 'LISTENER' in the list.
		for ( int i = 0; i < m_listenersNames.size(); i++ )
			if ( listenerName.equalsIgnoreCase(
							( String ) m_listenersNames.get( i ) ) )
			{
				isAdd = false;
				break;
			}
		if ( isAdd )
		{
			if ( s_log.isDebugEnabled() )
				s_log.debug( "The listener  " + listenerName +
						" does not exist in the list."
								+ "Might be a new addition" );

			Config config = m_context.getConfig();
			// A name missing from both the list and the configuration is rejected before anything
			// is cached.
			if ( !Listener.exists( config, listenerName ) )
			{
				if ( s_log.isDebugEnabled() )
					s_log.debug( "The listener  " + listenerName +
							" does not exist in the listener.ora file" );

				// The error text comes from ListenerMsg in the client locale, with the listener
				// name and the configuration file name as its two arguments.
				ResourceBundle rb = ResourceBundle.getBundle(
								ListenerMsg.class.getName(), NLSUtil.
										getClientLocale( m_servletRequest ) );
				String[] args = new String[2];
				args[0] = listenerName;
				args[1] = config.getFilename( 3 );
				MessageFormat msgFmt = new MessageFormat(
								rb.getString( "LISTENER_INIT_ERROR" ) );
				throw new ContextException( msgFmt.format( args ) );
			}
			// A valid name outside the current search filter is appended too, so the list can grow
			// beyond the filtered names.
			m_listenersNames.add( listenerName );
		}
		else
			if ( m_listenersMap.get( listenerName.toUpperCase() ) == null )
				isFreshLoad = true;

		// Always a new bean, so calling this again discards whatever the previous bean held.
		ListenerBean bean = new ListenerBean( m_context, listenerName );
		m_listenersMap.put( listenerName.toUpperCase(), bean );

		WebIOHandler ioHandler = IOHandlerFactory.getWebIOHandler(
						m_context.getHost(), m_servletContext, m_servletRequest );

		// The state is the success flag of a live state query through the host's IO handler, using
		// the context's credentials, Oracle home and TNS admin.
		ListenerManager lsnManager = new ListenerManager( m_context.
						getCredentials(), ioHandler,
						m_context.getHost().getHostName(), m_context.
								getOracleHome(), m_context.getTNSAdmin() );
		bean.setState(
						lsnManager.getListenerState( listenerName ).wasSuccessful() );

		TargetInfo listenerTargetInfo = m_context.getHost().
				getListenerTargetInfo( m_servletContext, m_servletRequest,
						listenerName, m_context.getTNSAdmin() );

		bean.setTargetInfo( listenerTargetInfo );

		// The UI hears about additions and modifications but not about first loads of names it
		// already lists.
		if ( isAdd )
			getlistenersUI().addListener( bean );
		else
			if ( !isFreshLoad )
				getlistenersUI().updateListener( listenerName );

		if ( s_log.isDebugEnabled() )
			s_log.debug( "Listeners: UpdateListener OUT for listener " +
					listenerName );
	}  //updateListener

	/**
	 * Shared by both reinitialize forms. Stores the new context and servlet objects and returns at
	 * once if the context is null; otherwise re-reads and filters the listener names, resets the
	 * complete-init flag, and rebuilds the action types for the current mode and locale.
	 */
	private
	void commonReinitialize( WebConfigContext context,
			ServletContext servletContext,
			javax.servlet.http.HttpServletRequest request )
					throws ListenerException, ContextException
	{
		m_context = context;
		m_servletContext = servletContext;
		m_servletRequest = request;

		if ( m_context == null )
			return;

		// isConfigSettingChanged still sees the previous host, home and TNS admin at this point,
		// because they are recorded only after the names are read; that order is what lets the
		// cache be cleared on a change.
		Config config = m_context.getConfig();
		String[] listenerNames = null;

		// Beans read from another configuration must not be reused for same-named listeners.
		if ( isConfigSettingChanged( context ) )
			m_listenersMap.clear();

		// Clearing the list makes the following test always true, so every call re-reads the names
		// from the configuration.
		m_listenersNames = null;
		if ( m_listenersNames == null || m_listenersNames.size() == 0 ||
						isConfigSettingChanged( context ) )
		{
			listenerNames = null;
			try
			{
				listenerNames = Listener.enumListeners( config );
			}
			catch ( NullPointerException exception )
			{
				// Treated as no listeners read
			}
			catch ( Exception e )
			{
				// Any other failure is rethrown as a ContextException carrying only the message.
				throw new ContextException( e.getMessage() );
			}
			if ( listenerNames == null )
			{
				m_listenersNames = new ArrayList( 0 );
				if ( s_log.isDebugEnabled() )
					s_log.debug( "No listeners read from listener.ora file" );
			}
			// Keep only the listeners whose names contain the search text
			else
				if ( !listenerToSearch.equalsIgnoreCase( "" ) )
				{
					boolean found = false;
					m_listenersNames = new ArrayList();

					// Case-insensitive substring test: search text 'lsn' keeps 'LSNR1' and
					// 'mylsnr' but drops 'LISTENER'.
					for ( int index = 0; index < listenerNames.length; index++ )
						if ( listenerNames[index].toLowerCase().indexOf(
										listenerToSearch.toLowerCase() ) !=
										-1 )
						{
							m_listenersNames.add( listenerNames[index] );
							found = true;
							if ( s_log.isDebugEnabled() )
								s_log.debug( "@@@@@ ::" +
										listenerNames[index] );
						}
					// With no match the list is empty, so getListenersCount returns zero.
					if ( found == false )
						m_listenersNames = new ArrayList( 0 );

					if ( s_log.isDebugEnabled() )
						s_log.debug( "******FOUND::" + found + "*****" );
				}
				else
				{
					if ( s_log.isDebugEnabled() )
						s_log.debug(
										"******SEARCH 4 LISTENER IS NOT SET*****" );

					// Without search text every name is copied in configuration order.
					int length = listenerNames.length;
					// Make the ArrayList big enough to hold all the elements
					m_listenersNames = new ArrayList( length );

					for ( int i = 0; i < length; i++ )
						m_listenersNames.add( listenerNames[i] );
				}
			// Recorded only after a full read, so the next call compares against the settings this
			// list came from.
			m_oracleHome = context.getOracleHome();
			m_tnsAdmin = context.getTNSAdmin();
			m_host = context.getHost().getHostName();

			// Passes this object and the client locale so the table UI is rebuilt from the new
			// list.
			getlistenersUI().setListeners( this,
							NLSUtil.getClientLocale( request ) );

			// Cleared after each read; the test below sets it again only when, for example, five
			// listed names have five cached beans and no search text is set.
			m_isCompleteInitDone = false;
		}
		// Complete only once every listed name has a bean and no search text narrows the list.
		// isPortOccupied uses this to choose between the cached beans and the configuration.
		if ( !m_isCompleteInitDone && m_listenersMap != null &&
						"".equals( listenerToSearch ) &&
						m_listenersNames.size() == m_listenersMap.size() )
			m_isCompleteInitDone = true;

		// Embedded DB Console mode leaves MAKE_TARGET out of the offered actions.
		m_bDBConsoleMode = EMServletUtil.isEmbeddedDBConsoleMode(
						m_servletContext );
		m_locale = NLSUtil.getClientLocale( request );
		m_action_type_ids = m_bDBConsoleMode ? ACTION_TYPE_IDS_SA :
				ACTION_TYPE_IDS;
		int count = m_action_type_ids.length;
		HashMap actionTypeMap = new HashMap( count );
		actionTypeMap.put( "CHANGE_STATE", new Integer( 0 ) );
		actionTypeMap.put( "CHANGE_TRACE", new Integer( 1 ) );
		actionTypeMap.put( "CHANGE_LOGGING", new Integer( 2 ) );
		if ( !m_bDBConsoleMode )
			actionTypeMap.put( "MAKE_TARGET", new Integer( 3 ) );
		// LSNRCTRL_STATUS maps to code 10, not to its position, which is 3 in DB Console mode and
		// 4 otherwise; codes and positions must not be mixed up when reading
		// m_actionType_selected.
		actionTypeMap.put( "LSNRCTRL_STATUS", new Integer( 10 ) );
		m_actionTypeMap = actionTypeMap;
		m_actionType = new StringIDMap( m_action_type_ids, m_actionTypeMap,
						NLSUtil.getClientLocale( request ),
						ListenerMsg.class.getName() );

		m_actionType.setType( 4 );
		// After each reinitialize the selected action code is 0, CHANGE_STATE.
		m_actionType_selected = 0;

		if ( s_log.isDebugEnabled() )
			s_log.debug( "m_actionType=" + m_actionType );
	}  //commonReinitialize

	/**
	 * Counts the filtered names, not the cached beans.
	 */
	public
	int getListenersCount()
	{
		return m_listenersNames.size();
	}  //getListenersCount

	/**
	 * The index runs over the filtered names, 0 to getListenersCount() minus 1. A missing bean is
	 * built with updateListener; an existing one only has its target information refreshed, so
	 * each call queries the host.
	 */
	public
	ListenerBean getListenerAt( int i )
					throws ListenerException, ContextException
	{
		if ( s_log.isDebugEnabled() )
			s_log.debug( "Listeners:getListenerAt " + i + " IN" );
		ListenerBean listener = ( ListenerBean ) m_listenersMap.get( ( ( String ) m_listenersNames.get( i ) ).
						toUpperCase() );
		if ( listener == null )
		{
			if ( s_log.isDebugEnabled() )
				s_log.debug( "The listener is null." +
						"Will try to reinitialize the listener " +
						m_listenersNames.get( i ) );
			updateListener( ( String ) m_listenersNames.get( i ) );
			listener = ( ListenerBean ) m_listenersMap.get( ( ( String ) m_listenersNames.get( i ) ).
							toUpperCase() );
		}
		else
			updateTargetInfo( ( String ) m_listenersNames.get( i ) );

		if ( s_log.isDebugEnabled() )
			s_log.debug(
							"Listeners: getListenerAt() OUT The listener returned is " +
							listener );
		return listener;
	}  //getListenerAt

	/**
	 * Builds the bean on first request; a name absent from both the list and the configuration
	 * ends in the ContextException thrown by updateListener.
	 */
	public
	ListenerBean getListener( String name )
					throws ListenerException, ContextException
	{
		ListenerBean listener = ( ListenerBean ) m_listenersMap.get( name.toUpperCase() );
		if ( listener == null )
		{
			updateListener( name );
			listener = ( ListenerBean ) m_listenersMap.get( name.
							toUpperCase() );
		}
		return listener;
	}  //getListener

	/**
	 * Rebuilds the named listener's bean unless that was already done for this same request
	 * object; stateChanged true forces a rebuild even then. Example: two calls with one request
	 * and stateChanged false rebuild once.
	 */
	public
	void setListenerModified( String lsnrModified,
			HttpServletRequest request, boolean stateChanged )
					throws ListenerException, ContextException
	{
		// Requests are compared by reference, not by content.
		if ( !stateChanged && m_modifiedRequest == request )
		{
			if ( s_log.isDebugEnabled() )
				s_log.debug(
								"setListenerModified ALREADY CALLED ONCE IN THIS REQUEST...." );
			return;
		}

		m_servletRequest = request;
		m_modifiedRequest = request;
		if ( s_log.isDebugEnabled() )
			s_log.debug(
							"setListenerModified ==>  is Callinggggggg ^^Listeners.updateListener^^^^^" );
		updateListener( lsnrModified );
	}  //setListenerModified

	/**
	 * Same as the three-argument form with stateChanged false.
	 */
	public
	void setListenerModified( String lsnrModified, HttpServletRequest request )
					throws ListenerException, ContextException
	{
		setListenerModified( lsnrModified, request, false );
	}  //setListenerModified

	/**
	 * Acts only on a bean already cached; an unknown or not yet built name is ignored without
	 * error. The change is written through the bean to the configuration when a context is
	 * present.
	 */
	public
	void setLogEnabled( String listenerName, boolean status )
					throws AdminObjectException
	{
		if ( s_log.isDebugEnabled() )
			s_log.debug( "Listeners:setLogEnabled :IN Setting logging  " +
					"for listener " + listenerName + " to " +
					status );

		ListenerBean listener = ( ListenerBean ) m_listenersMap.get(
						listenerName.toUpperCase() );
		if ( listener != null )
		{
			listener.setLoggingStatus( status );
			if ( m_context != null )
				listener.save( m_context.getConfig() );
		}
	}  //setLogEnabled

	/**
	 * The trace level text is compared with the localized TRACE_LEVEL_OFF string of the client
	 * locale; equal text turns tracing off, any other text turns tracing on and is handed to the
	 * bean with that locale. Only cached beans are changed and saved.
	 */
	public
	void setTraceLevel( String listenerName, String traceLevel,
			javax.servlet.http.HttpServletRequest request )
					throws AdminObjectException
	{
		m_servletRequest = request;

		if ( s_log.isDebugEnabled() )
			s_log.debug( "Listeners:setTraceLevel :IN Setting tracing  " +
					"for listener " + listenerName + " to " +
					traceLevel );

		ListenerBean listener = ( ListenerBean ) m_listenersMap.get(
						listenerName.toUpperCase() );
		if ( listener != null )
		{
			ResourceBundle rb = ResourceBundle.getBundle(
							ListenerMsg.class.getName(), NLSUtil.
									getClientLocale( m_servletRequest ) );
			if ( traceLevel.equals( rb.getString( "TRACE_LEVEL_OFF" ) ) )
				listener.setTracingStatus( false );
			else
			{
				listener.setTracingStatus( true );
				listener.setTraceLevelStr( NLSUtil.getClientLocale( m_servletRequest ),
								traceLevel );
			}
			if ( m_context != null )
				listener.save( m_context.getConfig() );
		}
	}  //setTraceLevel

	/**
	 * Returns true before the first full read, while any recorded value is null, or when the
	 * context's host name, Oracle home or TNS admin differs from the recorded one; all three
	 * comparisons are case-sensitive.
	 */
	private
	boolean isConfigSettingChanged( WebConfigContext context )
	{
		if ( m_host == null )
			return true;

		if ( m_oracleHome == null )
			return true;

		if ( m_tnsAdmin == null )
			return true;

		if ( !m_host.equals( context.getHost().getHostName() ) )
			return true;

		if ( !m_oracleHome.equals( context.getOracleHome() ) )
			return true;

		if ( !m_tnsAdmin.equals( context.getTNSAdmin() ) )
			return true;

		return false;
	}  //isConfigSettingChanged

	/**
	 * Removes the first listed name that matches case-insensitively from the configuration, the
	 * list, the bean cache and the UI; a name not in the filtered list is left untouched, even if
	 * it exists in the configuration.
	 */
	public
	void delete( String name ) throws ListenerException
	{
		int size = m_listenersNames.size();
		for ( int i = 0; i < size; i++ )
			if ( ( ( String ) m_listenersNames.get( i ) ).equalsIgnoreCase(
							name ) )
			{
				Config config = m_context.getConfig();
				// The configuration delete comes first, so if it throws, the list, cache and UI
				// still show the listener.
				Listener.delete( config, name );

				m_listenersNames.remove( i );
				m_listenersMap.remove( name.toUpperCase() );
				getlistenersUI().deleteListener( name );

				break;
			}
	}  //delete

	/**
	 * Reads the current context rather than the value recorded at the last full read.
	 */
	public
	String getTNSAdmin()
	{
		if ( m_context != null )
		{
			if ( s_log.isDebugEnabled() )
				s_log.debug( "m_context != null returning " +
						m_context.getTNSAdmin() );
			return m_context.getTNSAdmin();
		}
		else
		{
			if ( s_log.isDebugEnabled() )
				s_log.debug( "Returning tnsadmin as null" );
			return null;
		}
	}  //getTNSAdmin

	public
	String getOracleHome()
	{
		if ( m_context != null )
			return m_context.getOracleHome();
		else
			return null;
	}  //getOracleHome

	public
	ListenersTableUI getlistenersUI()
	{
		if ( m_listenersUI == null )
			m_listenersUI = new ListenersTableUI();
		return m_listenersUI;
	}  //getlistenersUI

	/**
	 * Returns the client locale of the last reinitialization.
	 *
	 * @return
	 * Locale
	 */
	protected
	java.util.Locale getLocale()
	{
		return m_locale;
	}  //getLocale

	/**
	 * Builds the choice list for the current mode, pairing each id with its text from ListenerMsg
	 * in the locale of the last reinitialize.
	 */
	public
	ListDataObjectList getActionTypes()
	{
		ResourceBundle rb = ResourceBundle.getBundle(
						ListenerMsg.class.getName(), getLocale() );
		String[] texts = new String[m_action_type_ids.length];
		for ( int i = 0; i < m_action_type_ids.length; i++ )
			texts[i] = rb.getString( m_action_type_ids[i] );
		return buildDataObjectList( m_action_type_ids, texts );
	}  //getActionTypes

	/**
	 * Pairs values and texts by index into entries keyed value and text; texts needs at least as
	 * many elements as values.
	 */
	protected
	ListDataObjectList buildDataObjectList( String[] values, String[] texts )
	{
		ListDataObjectList dataObjList = new ListDataObjectList();
		for ( int i = 0; i < values.length; i++ )
		{
			DictionaryData data = new DictionaryData();
			data.put( "value", values[i] );
			data.put( "text", texts[i] );
			dataObjList.addItem( data );
		}
		return dataObjList;
	}  //buildDataObjectList

	/**
	 * Stores the given number both in the StringIDMap and as the selected code, without checking
	 * it against m_actionTypeMap.
	 */
	public
	void setActionTypeID( int type )
	{
		m_actionType.setType( type );
		m_actionType_selected = type;
	}  //setActionTypeID

	/**
	 * Looks up the code for an action id; an id absent from the map yields null, the unboxing
	 * throws and is swallowed, and the code stays 0. Example: 'MAKE_TARGET' in DB Console mode
	 * gives 0.
	 */
	public
	void setActionType( String value )
	{
		if ( s_log.isDebugEnabled() )
			s_log.debug( "Listeners.setActionType: " + value );
		m_actionType.setSelectedStr( value );
		m_actionType_selected = 0;
		try
		{
			m_actionType_selected = ( ( Integer ) m_actionTypeMap.get( value ) ).
							intValue();
		}
		catch ( Exception ew )
		{
		}

		if ( s_log.isDebugEnabled() )
			s_log.debug(
							"NetServiceAdminObject.actionType_selected: " + m_actionType_selected );
	}  //setActionType

	public
	String getActionType()
	{
		// Returns the id of the current mode whose action code is the selected code.
		Integer selected = new Integer( m_actionType_selected );
		// Example: code 10 finds LSNRCTRL_STATUS in this search; the position fallback below is
		// reached only when no id maps to the code.
		for ( int i = 0; i < m_action_type_ids.length; i++ )
			if ( selected.equals( m_actionTypeMap.get( m_action_type_ids[i] ) ) )
				return m_action_type_ids[i];
		return m_action_type_ids[m_actionType_selected];
	}  //getActionType

	public
	String getActionTypeID( int type )
	{
		return m_actionType.getID( type );
	}  //getActionTypeID

	/**
	 * Returns the action code, for example 10 for LSNRCTRL_STATUS, not a list position.
	 */
	public
	int getSelectedAction()
	{
		return m_actionType_selected;
	}  //getSelectedAction

	/**
	 * Command-line check: args[0] names the listener configuration file, args[1] a port, args[2]
	 * and args[3] the new and old host. Prints each listener name and returns at the first whose
	 * endpoints use that host and port, skipping the final message; a failed enumeration is
	 * swallowed and only the final null or length message follows.
	 */
	public static void main(String args[]) throws Exception
	{
			Config netConfig1 = new Config(null,
					1,
					null);
			netConfig1.setFilename(3, args[0]);
			String[] listenerNames = null;
				try
				{
					listenerNames = Listener.enumListeners(
							netConfig1 );
					int count = 0;
					for ( int i = 0; i < listenerNames.length; ++i )
					{
						System.out.println("Listener[" + i + "] = " + listenerNames[i]);
						// search if this listener is using our port
							try
							{
								Listener listener1 = new Listener( netConfig1,
										listenerNames[i] );
								System.out.println("Checking for Port =" + args[1] + " in listener =" + listenerNames[i]);
								if (isPortUsed(listener1.enumEndpoints(), args[1],args[2],args[3]))
								{
									System.out.println("Port =" + args[1] + " is used by=" + listenerNames[i]);
									return;
								}
							}
							catch ( ListenerException e )
							{
								if ( s_log.isDebugEnabled() )
									s_log.debug( "ListenerException error#=" + e.errno );
							}
					}
				}
				catch ( NullPointerException exception )
				{
				}
				catch ( Exception e )
				{
				}

		if (listenerNames == null)
			 System.out.println("listenerNames is NUll so count =0");
		else
		 	System.out.println("listenerNames is NOT NUll, its length=" + listenerNames.length);
	}

	/**
	 * Returns the name of the first listener already using the TCP host and port of addr, or null;
	 * other address types are not checked. Before complete initialization it reads every listener
	 * from the configuration; afterwards it walks the cached beans in list order.
	 */
	public String isPortOccupied(ProtocolAddress addr, String oldHost)
	throws ListenerException,  ContextException
	{
		String port = null;
		String host  = null;

        if ( s_log.isDebugEnabled() )
            s_log.debug( "@@@ Old Host :: " + oldHost );

		if (addr instanceof TCPAddress )
		{
			port = ((TCPAddress)addr).getPort();

			host =  ((TCPAddress)addr).getHost();

			if ( s_log.isDebugEnabled() )
			{
				s_log.debug("The port specified for the new address is " + port );
				s_log.debug("The host specified for the new address is " + host );
			}

			// Reading the configuration also covers listeners without a cached bean and those
			// hidden by the search text.
			if( !m_isCompleteInitDone )
			{
				Config config = m_context.getConfig();
				String[] listeners = Listener.enumListeners( config );

				for ( int i = 0; i < listeners.length; ++i )
				{
					if ( s_log.isDebugEnabled() )
						s_log.debug( "Listener[" + i + "] = " + listeners[i] );

					// search if this listener is using our port
					try
					{
						Listener listener1 = new Listener( config,
								listeners[i] );

						// A listener that cannot be read is logged and skipped, so the search goes
						// on with the next one.
						if ( isPortUsed( listener1.enumEndpoints(), port, host, oldHost) )
							return listeners[i];
					}
					catch ( ListenerException e )
					{
						if ( s_log.isDebugEnabled() )
							s_log.debug( "ListenerException error#=" + e.errno );
					}
				}
			}
			else
			{
				if ( s_log.isDebugEnabled() )
					s_log.debug( "Total count of other listeners is " + getListenersCount() );

				// getListenerAt refreshes the target information of each bean while scanning, and
				// builds any missing one.
				for ( int i = 0; i < getListenersCount(); i++ )
				{
					ListenerBean bean = getListenerAt( i );
					java.util.Vector protAddresses = bean.getAddresses();
					for ( int j = 0; j < protAddresses.size(); j++ )
					{
                        ProtocolAddress protocolAddr = ( ProtocolAddress ) protAddresses.get( j );
						if ( protocolAddr instanceof TCPAddress )
						{
							if ( s_log.isDebugEnabled() )
								s_log.debug( "@@@@@@ protocolAddr.toAddressString():: " + protocolAddr.toAddressString() );

							// The port must match exactly; hosts match case-insensitively after
							// trimming both sides. Example: ' myhost ' matches 'MYHOST' on port
							// '1521' but not on '01521'.
							if ( ( ( TCPAddress ) protocolAddr ).getPort().
											equals( port ) &&
											( ( TCPAddress ) protocolAddr ).getHost().trim().
											equalsIgnoreCase( host.trim() ) )
							{
								if ( s_log.isDebugEnabled() )
									s_log.debug( "The port used by the listener " +
											bean.getName() + " is same as that of the new address" );

								return bean.getName();
							}
						}

					}
				}
			}
		}
		else
			if ( s_log.isDebugEnabled() )
				s_log.debug( "The protocol specified in the new address is not TCP or related." +
						"Check for port occupied will not be performed" );

		return null;

	}

	/**
	 * Tells whether any TCP, TCPS or SDP address nested under the endpoints has the given port and
	 * host. Enumerations are kept on a stack; the top one is read one element at a time, each
	 * container pushes an enumeration of its children, and an exhausted enumeration is popped.
	 * Example: a description list holding a description holding an address list reaches its
	 * addresses four enumerations deep.
	 */
	public static boolean isPortUsed(java.util.Enumeration endpoints,
			String port, String newHost, String oldHost)
	{
        if (s_log.isDebugEnabled())
            s_log.debug("in isPortUsed");

	    boolean used = false;

	    SchemaObjectConfig obj = null;
	    AddressConfig address;
	    java.util.Stack endPointsStack = new java.util.Stack();
	    endPointsStack.push(endpoints);

	    // Depth-first walk; isA(): 0 address, 1 address list, 2 description, 3 description list
	    while(!endPointsStack.empty())
	    {
	        // Peeking rather than popping lets a container's enumeration resume with its next
	        // sibling once its children are done.
	        endpoints = (java.util.Enumeration) endPointsStack.peek();
            if(endpoints.hasMoreElements())
	        {
	            obj = (SchemaObjectConfig) endpoints.nextElement();
		        if ( obj.isA() == 0 )
		        {
		            address = ( AddressConfig ) obj;
                     if (s_log.isDebugEnabled())
                     {
                         s_log.debug("@@@@@  AddressConfig.getProtocolParam('HOST')" +
                                     address.getProtocolParam("HOST"));
                         s_log.debug("@@@@@  AddressConfig.getProtocolParam('PORT')" +
                                     address.getProtocolParam("PORT"));
                     }
		            if ( ( address.prot.equalsIgnoreCase( "TCP" ) ||
		                    address.prot.equalsIgnoreCase( "TCPS" ) ) ||
                    		address.prot.equalsIgnoreCase( "SDP" ) )
		            {
                        // The port is compared exactly and the host case-insensitively, trimming
                        // only the requested host.
                        if(address.getProtocolParam("PORT").equals(port) &&
         				        address.getProtocolParam("HOST").equalsIgnoreCase(newHost.trim()))
		                {
		                    used = true;
		                    break;
		                }
		            }
		        }
		        else if ( obj.isA() == 3 )
		        {
		            endpoints = ( (DescriptionListConfig) obj ).children.elements();
		            endPointsStack.push(endpoints);
		        }
		        else if ( obj.isA() == 2 )
		        {
		            endpoints = ( (DescriptionConfig) obj ).children.elements();
		            endPointsStack.push(endpoints);
		        }
		        else if ( obj.isA() == 1 )
		        {
		            endpoints = ( (AddressListConfig) obj ).children.elements();
		            endPointsStack.push(endpoints);
		        }
	        }
            else
            {
                // Popping the last enumeration ends the walk with used still false.
                endPointsStack.pop();
                if(endPointsStack.empty())
                    break;
            }
	    }
	    return used;
	}

} 	//Listeners
