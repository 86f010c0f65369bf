package oracle.sysman.db.eusr.pkid.esma;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.layout.PageLayoutBean;
import oracle.cabo.ui.beans.nav.TabBarBean;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.sysman.db.eusr.pkid.esmc.EsmcClient;
import oracle.sysman.db.eusr.pkid.esmt.EsmtTrace;

/** 
*  Title:         EsmaHeader
*  Description:   Parent class for all pages
*/
public class EsmaHeader 
{
	// any request from the client
	protected ServletRequest request;
	
	// a page layout that will be updated with components in the sub-classes
	protected PageLayoutBean pageLayout;
	
	// branding image
	protected static final String BRAND_IMG = "images/brand.gif"; 
	
	// static integer for various tabs in the application
	protected static final int PKI_CONFIG_TAB = 0;
	/**
	 * The tab constants are indices into the links of getTabs, in the order they are added: 0 PKI
	 * Deployment, 1 URL, 2 Manage Administrators.
	 */
	protected static final int URL_TAB = 1;
	protected static final int MANAGE_ADMIN_TAB = 2;
	
	// line break component
	protected HTMLWebBean brRow;

	// reference to esmc client	
	protected EsmcClient client;

	// constructor for a given request (from client)
	public EsmaHeader( ServletRequest req )
	{
		request = req;
		brRow = new HTMLWebBean( "BR" );
		// Every page object creates its own EsmcClient.
		client = new EsmcClient();
	}
	
	/**
	 * This creates a default instance of an EsmaHeader object.
	 */
	public EsmaHeader()
	{ 
		this( null );
	}
	
	/**
	 * Get single request parameters from client. If the request or the
	 * parameter is null then it returns "" rather than a null pointer.
	 * @param  name the parameter to be retrieved from the request.
	 */
	protected String getRequestParam( String name )
	{
		// The request is traced on every lookup, before the null check.
		EsmtTrace.debugRequest( request );

		// Pages built with the no-argument constructor have no request, so every parameter reads
		// as "".
		if ( request == null )
			return "";
			
		// A missing parameter also yields "", so callers never receive null. An empty submitted
		// value and an absent one look the same.
		if ( request.getParameter( name ) != null )
			return request.getParameter( name );
			
		return "";
	}
	
	//---
	// Component Constructors
	//---
	
	// get branding component
	private BaseMutableUINode getBranding()
	{
		return new ImageBean( BRAND_IMG, "Product Brand" );
	}

	// create a tab bar with three links
	private BaseMutableUINode getTabs( int selectedIndex )
	{
		TabBarBean tbb = new TabBarBean();
		
		tbb.addLink( "PKI Deployment", "editPolicies.jsp" );
		tbb.addLink( "URL", "updateRaCaUrl.jsp" );
		tbb.addLink( "Manage Administrators", "addAdmin.jsp" );
		// Pass one of the *_TAB constants, so the index picks among the three links above.
		tbb.setSelectedIndex( selectedIndex );

		return tbb;
	}

	//---
	// Protected Helper Methods
	//---
	
	/**
	 * This method creates a page layout header with the branding, a line break
	 * and the tab bar with the given tab selected.
	 */
	protected void setHeader( int selectedIndex )
	{
		//---
		// Create a page layout bean
		//---
		pageLayout = new PageLayoutBean();
		
		//---
		// Setup the branding and the tabs
		//---
		pageLayout.setProductBranding( getBranding() );
		// Every call to setHeader replaces pageLayout, so anything added before it is dropped.
		// brRow is the first indexed child, so subclass content renders after the line break.
		pageLayout.addIndexedChild( brRow );
		pageLayout.setTabs( getTabs( selectedIndex ) );
	}

	
	protected void debug( String message )
	{
		// Trace lines from every subclass carry the "EsmaHeader :: " prefix.
		EsmtTrace.writeTrace( "EsmaHeader :: " + message );
	}
}
