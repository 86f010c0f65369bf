package oracle.sysman.db.eusr.pkid.esma;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.beans.nav.GlobalHeaderBean;

/**
 * Base for the policy pages. It adds the Edit/Add/Delete sub-header on top of the EsmaHeader
 * layout.
 */
public class EsmaPolicy extends EsmaHeader
{	
	// global sub header toggle bar (for Edit, Add, Delete)
	// static integers for various tabs in the application
	protected static final int EDIT_POLICY_TAB = 0;
	/**
	 * These values must match the comparisons in getSubHeaderTabs.
	 */
	protected static final int ADD_POLICY_TAB = 1;
	protected static final int DEL_POLICY_TAB = 2; 
	

	public EsmaPolicy( ServletRequest req )
	{
		super( req );
	}

	/**
	 * This creates a default instance of an EsmaPolicy object.
	 */
	public EsmaPolicy()
	{ 
		super( null );
	}
	
	/**
	 * Empty by default. Subclasses override it to add their content to pageLayout.
	 */
	protected void setBody()
	{
	}

	//---
	// Protected Helper Methods
	//---
	
	protected BaseMutableUINode getSubHeaderTabs( int selectedIndex )
	{
		// All three links are always added in the same order. Only the link equal to selectedIndex
		// is marked selected, and any other value marks none.
		GlobalHeaderBean globalHeader = new GlobalHeaderBean();

		if ( selectedIndex == EDIT_POLICY_TAB )
			globalHeader.addLink( "Edit Policy", "editPolicies.jsp", true );
		else
			globalHeader.addLink( "Edit Policy", "editPolicies.jsp", false );

		if ( selectedIndex == ADD_POLICY_TAB )
			globalHeader.addLink( "Add Policy", "addPolicy.jsp", true );
		else
			globalHeader.addLink( "Add Policy", "addPolicy.jsp", false );
		
		if ( selectedIndex == DEL_POLICY_TAB )
			globalHeader.addLink( "Delete Policy", "delPolicies.jsp", true );
		else
			globalHeader.addLink( "Delete Policy", "delPolicies.jsp", false );

		return globalHeader;
	}

	protected void setSubHeader( int selectedIndex )
	{
		// pageLayout must already exist from setHeader.
		pageLayout.setPageHeader( getSubHeaderTabs( selectedIndex ) );
	}

}
