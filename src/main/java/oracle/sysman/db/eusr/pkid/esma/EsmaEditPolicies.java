/*
 * Builds the policy list page: getPage calls setHeader, which creates a fresh pageLayout with
 * branding and tabs, then setSubHeader to mark the Edit Policy entry, then setBody, which appends
 * three forms in order. The search form posts back to editPolicies.jsp. The list form posts the
 * chosen radio button to editPolicy.jsp. The order form posts to updatePolicyOrder.jsp. Each
 * submit button names its form by the same string as the matching FormBean, so the two strings
 * must be kept in step.
 */
package oracle.sysman.db.eusr.pkid.esma;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.beans.form.SubmitButtonBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;

/** 
*  Title:        EsmaEditPolicies
*  Description:  Used to display the following 
*                   - search for policies
*                   - list of policies to select for editing
*                   - update policy match order
*/
public class EsmaEditPolicies extends EsmaPolicy
{
	/**
	 * Shared width for the search, policy and order tables so the three stacked forms line up; it
	 * is passed as a string to each TableLayoutBean.
	 */
	public static final String TABLE_WIDTH = "350";

	//---
	// Constructor
	//---
	public EsmaEditPolicies( ServletRequest req )
	{
		// EsmaHeader keeps the request and also creates the line break bean and the EsmcClient for
		// the page.
		super( req );
	}
	
	/**
	 * public null constructor for the edit policies page
	 */
	public EsmaEditPolicies()
	{ 
		// With no request, getRequestParam in EsmaHeader returns an empty string for every
		// parameter, so a page built this way still renders.
		super( null );
	}

	//---
	// Helper Methods
	//---
	
	// table with search field and search button
	protected BaseMutableUINode getSearchTable()
	{
		TableLayoutBean outerTable = new TableLayoutBean( TABLE_WIDTH );
		outerTable.setHAlign( "center" );
		RowLayoutBean rlb = new RowLayoutBean();
		CellFormatBean cfb = new CellFormatBean( "top", "left" );
		cfb.setHeight( "50" );
		// The typed text is submitted as request parameter searchPolicy when the search form
		// posts.
		cfb.addIndexedChild( new TextInputBean( "searchPolicy" ) );
		rlb.addIndexedChild( cfb );
		
		cfb = new CellFormatBean( 2, 0, "top", "left" );
		cfb.setHeight( "50" );
		// The second argument must equal the name of the FormBean built in setBody (searchForm);
		// renaming one without the other detaches the button from its form.
		cfb.addIndexedChild( new SubmitButtonBean( "Search", "searchForm" ) );
		rlb.addIndexedChild( cfb );
	
		outerTable.addRowLayout( rlb );

		
		return outerTable;
	}

	// table with update match order button
	protected BaseMutableUINode getOrderTable()
	{
		TableLayoutBean outerTable = new TableLayoutBean( TABLE_WIDTH );
		outerTable.setHAlign( "center" );
		RowLayoutBean rlb = new RowLayoutBean();
		CellFormatBean cfb = new CellFormatBean( "top", "left" );
		cfb.setHeight( "50" );
		// Hidden value updateO=1 travels with every submission of the editOrder form.
		cfb.addIndexedChild( new FormValueBean( "updateO", "1" ) );
		rlb.addIndexedChild( cfb );
		
		cfb = new CellFormatBean( "top", "left" );
		cfb.setHeight( "50" );
		// Names the editOrder form, which setBody points at updatePolicyOrder.jsp.
		cfb.addIndexedChild( new SubmitButtonBean( "Update Match Order", "editOrder" ) );
		rlb.addIndexedChild( cfb );
	
		outerTable.addRowLayout( rlb );

		
		return outerTable;
	}
	
	// support methods to get each of the components of the page
	protected BaseMutableUINode getPoliciesTable()
	{
		TableLayoutBean outerTable = new TableLayoutBean( TABLE_WIDTH );
		outerTable.setHAlign( "center" );
		outerTable.setCellSpacing( 4 );
		
//		static list of policies
		RowLayoutBean rlb = new RowLayoutBean();
		CellFormatBean cfb = new CellFormatBean( "left", "bottom" );
		cfb.setHeight( "10" );
		cfb.addIndexedChild( new TextNode( "HR Division" ) );
		rlb.addIndexedChild( cfb );
		
		cfb = new CellFormatBean( "left", "bottom" );
		cfb.setHeight( "10" );
		cfb.addIndexedChild( new TextNode( "1" ) );
		rlb.addIndexedChild( cfb );

		cfb = new CellFormatBean( "center", "top" );
 		// Every row's radio button shares the name selPolicy, so the browser lets only one row be
 		// chosen and submits it under that single parameter.
 		cfb.addIndexedChild( new RadioButtonBean( "selPolicy" ) );
 		rlb.addIndexedChild( cfb );

		outerTable.addRowLayout( rlb );

		rlb = new RowLayoutBean();
		cfb = new CellFormatBean( "top", "left" );
		cfb.addIndexedChild( new TextNode( "Sales Division" ) );
		rlb.addIndexedChild( cfb );
		
		cfb = new CellFormatBean( "top", "left" );
		cfb.addIndexedChild( new TextNode( "2" ) );
		rlb.addIndexedChild( cfb );

		cfb = new CellFormatBean( "center", "top" );
				cfb.addIndexedChild( new RadioButtonBean( "selPolicy" ) );
				rlb.addIndexedChild( cfb );

		outerTable.addRowLayout( rlb );

		rlb = new RowLayoutBean();
		cfb = new CellFormatBean( "top", "left" );
		cfb.addIndexedChild( new TextNode( "Default" ) );
		rlb.addIndexedChild( cfb );
		
		cfb = new CellFormatBean( "top", "left" );
		cfb.addIndexedChild( new TextNode( "3" ) );
		rlb.addIndexedChild( cfb );

		cfb = new CellFormatBean( "center", "top" );
				cfb.addIndexedChild( new RadioButtonBean( "selPolicy" ) );
				rlb.addIndexedChild( cfb );

		outerTable.addRowLayout( rlb );

		rlb = new RowLayoutBean();
		// The 3 matches the three cells of each policy row above, so the Edit Policy button's cell
		// lines up with the whole row.
		cfb = new CellFormatBean( 3, 0, "left", "bottom" );
 		cfb.setHeight( "60" );
 		// Submits the editUserPolicy form, which setBody points at editPolicy.jsp along with the
 		// selPolicy choice.
 		cfb.addIndexedChild( new SubmitButtonBean( "Edit Policy", "editUserPolicy" ) );
 		rlb.addIndexedChild( cfb );

 		outerTable.addRowLayout( rlb );

		
		return outerTable;
	}

	/**
	 * setBody is used to set the page layout for this response page
	 */
	protected void setBody()
	{
		// Separate forms keep each submission to its own fields: a search does not send the
		// selected policy, and an edit does not send the search text.
		FormBean formSearch  = new FormBean( "searchForm", "editPolicies.jsp" );
		FormBean formEditPolicy  = new FormBean( "editUserPolicy", "editPolicy.jsp" );
		FormBean formEditOrder = new FormBean( "editOrder", "updatePolicyOrder.jsp" );

		formSearch.addIndexedChild( getSearchTable() );
		
		// pageLayout exists only after setHeader has run, so setBody must come after it or this
		// call fails on a null pageLayout.
		pageLayout.addIndexedChild( formSearch );
		
		// A single-cell table with border width 1 frames the policy list.
		TableLayoutBean innerTable = new TableLayoutBean();
		innerTable.setHAlign( "center" );
		innerTable.setBorderWidth( 1 );
		RowLayoutBean rlb = new RowLayoutBean();

		CellFormatBean cfb = new CellFormatBean( "center", "top" );
		cfb.addIndexedChild( getPoliciesTable() );
		rlb.addIndexedChild( cfb );
		innerTable.addIndexedChild( rlb );
		
		formEditPolicy.addIndexedChild( innerTable );

		pageLayout.addIndexedChild( formEditPolicy );

		formEditOrder.addIndexedChild( getOrderTable() );

		// Added last, so the match order button appears below the policy list.
		pageLayout.addIndexedChild( formEditOrder );

	}

	/**
	 * This method returns the page that is to be rendered 
	 * it uses all other classes and retrieves the corresponding BaseMutableUINodes.
	 * @return Node - returns the Node that is to be rendered.
	 */
	public BaseMutableUINode getPage()
	{
		// setHeader must come first because it replaces pageLayout with a new PageLayoutBean;
		// calling it later would discard the sub header and body. Each getPage call therefore
		// rebuilds the whole page.
		super.setHeader( PKI_CONFIG_TAB );
		super.setSubHeader( EDIT_POLICY_TAB );
		setBody();
		return pageLayout;
	}
}
