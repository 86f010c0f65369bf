/*
 * Builds a two-form page for finding and removing administrators, both forms posting to the same
 * JSP. The first form holds a text field, pre-filled from the request, and a search button. The
 * second form lists three fixed entries, each with a radio button, plus a remove button. getPage
 * sets the inherited header and sub-header, then setBody appends both forms to the inherited
 * pageLayout, which getPage returns.
 */
package oracle.sysman.db.eusr.pkid.esma;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.beans.form.SubmitButtonBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;

/** 
*  Title:       EsmaRemoveAdmin
*  Description: Used to display the following 
*                   - search admin
*                   - remove admin
*/
public class EsmaRemoveAdmin extends EsmaAdmin
{
	/**
	 * Shared width for the search and administrator tables so the two stacked blocks line up.
	 */
	public static final String TABLE_WIDTH = "350";

	//---
	// Constructor
	//---
	public EsmaRemoveAdmin( ServletRequest req )
	{
		// The request is kept by the superclass; getSearchTable later reads its PolicyDN parameter
		// through the inherited getRequestParam.
		super( req );
	}
	
	/**
	 * public null constructor for the remove admin page
	 */
	public EsmaRemoveAdmin()
	{ 
		super( null );
	}

	//---
	// Helper Methods
	//---
	
	// search table component
	protected BaseMutableUINode getSearchTable()
	{
		TableLayoutBean outerTable = new TableLayoutBean( TABLE_WIDTH );
		outerTable.setHAlign( "center" );
		RowLayoutBean rlb = new RowLayoutBean();
		// The cell spans two columns. The text input is named PolicyDN and is pre-filled with that
		// request parameter, so a submitted search term stays in the field on the redisplayed
		// page.
		CellFormatBean cfb = new CellFormatBean( 2, 0, "left", "top" );
		cfb.addIndexedChild( new TextInputBean( "PolicyDN", getRequestParam( "PolicyDN" ) ) );
		cfb.setHeight( "60" );
		rlb.addIndexedChild( cfb );
		
		cfb = new CellFormatBean( "left", "top" );
		cfb.setHeight( "60" );
		// The second argument names the form this button submits; it must match the FormBean name
		// "formSearchAdmin" created in setBody.
		cfb.addIndexedChild( new SubmitButtonBean( "Search User", "formSearchAdmin" ) );
		rlb.addIndexedChild( cfb );
		outerTable.addRowLayout( rlb );

		outerTable.setCellSpacing( 4 );
		outerTable.setHAlign( "center" );
		return outerTable;
	}

	// support methods to get each of the components of the page
	protected BaseMutableUINode getAdminTable()
	{
		TableLayoutBean outerTable = new TableLayoutBean( TABLE_WIDTH );
		outerTable.setHAlign( "center" );
		outerTable.setCellSpacing( 4 );
		
//		static list of administrators
		RowLayoutBean rlb = new RowLayoutBean();
		// Each administrator row has three cells: display name, DN text and a radio button whose
		// value repeats that DN.
		CellFormatBean cfb = new CellFormatBean( "left", "bottom" );
		cfb.setHeight( "10" );
		cfb.addIndexedChild( new TextNode( "Pat Doe" ) );
		rlb.addIndexedChild( cfb );
		
		cfb = new CellFormatBean( "left", "bottom" );
		cfb.setHeight( "10" );
		cfb.addIndexedChild( new TextNode( "cn=pdoe,o=st,c=us" ) );
		rlb.addIndexedChild( cfb );

		cfb = new CellFormatBean( "center", "top" );
		cfb.setHeight( "10" );
 		// All radio buttons share the name selUser, so choosing one clears the others and the form
 		// submits the chosen row's DN under that name.
 		RadioButtonBean rb = new RadioButtonBean( "selUser" );
 		rb.setValue( "cn=pdoe,o=st,c=us" );
 		cfb.addIndexedChild( rb );
 		rlb.addIndexedChild( cfb );

		outerTable.addRowLayout( rlb );

		rlb = new RowLayoutBean();
		cfb = new CellFormatBean( "left", "top" );
		cfb.addIndexedChild( new TextNode( "Kim Roe" ) );
		rlb.addIndexedChild( cfb );
		
		cfb = new CellFormatBean( "left", "top" );
		cfb.addIndexedChild( new TextNode( "cn=kroe,o=st,c=us" ) );
		rlb.addIndexedChild( cfb );

		cfb = new CellFormatBean( "center", "top" );
				rb = new RadioButtonBean( "selUser" );
				rb.setValue( "cn=kroe,o=st,c=us" );
				cfb.addIndexedChild( rb );
				rlb.addIndexedChild( cfb );

		outerTable.addRowLayout( rlb );

		rlb = new RowLayoutBean();
		cfb = new CellFormatBean( "left", "top" );
		cfb.addIndexedChild( new TextNode( "Lee Poe" ) );
		rlb.addIndexedChild( cfb );
		
		cfb = new CellFormatBean( "left", "top" );
		cfb.addIndexedChild( new TextNode( "cn=lpoe,o=st,c=us" ) );
		rlb.addIndexedChild( cfb );

		cfb = new CellFormatBean( "center", "top" );
				rb = new RadioButtonBean( "selUser" );
				rb.setValue( "cn=lpoe,o=st,c=us" );
				cfb.addIndexedChild( rb );
				rlb.addIndexedChild( cfb );

		outerTable.addRowLayout( rlb );

		rlb = new RowLayoutBean();
		// The cell spans all three columns of the rows above, so the remove button sits under the
		// whole list.
		cfb = new CellFormatBean( 3, 0, "left", "bottom" );
 		cfb.setHeight( "60" );		
 		// Submits formRemoveAdmin, the form that wraps this table in setBody, so the selUser
 		// choice is sent with it.
 		cfb.addIndexedChild( new SubmitButtonBean( "Remove Administrator", "formRemoveAdmin" ) );
 		rlb.addIndexedChild( cfb );

 		outerTable.addRowLayout( rlb );

		
		return outerTable;
	}

	/**
	 * setBody is used to set the page layout for this response page
	 */
	protected void setBody()
	{
		// Both forms post to removeAdmin.jsp; they are separate forms, so a search does not carry
		// the radio selection and a removal does not carry the search text.
		FormBean formSearchAdmin  = new FormBean( "formSearchAdmin", "removeAdmin.jsp" );
		FormBean formRemoveAdmin  = new FormBean( "formRemoveAdmin", "removeAdmin.jsp" );

		formSearchAdmin.addIndexedChild( getSearchTable() );		
		pageLayout.addIndexedChild( formSearchAdmin );
		
		TableLayoutBean innerTable = new TableLayoutBean();
		innerTable.setHAlign( "center" );
		// Border width 1 draws a frame around the administrator list, which is nested in a single
		// centered cell.
		innerTable.setBorderWidth( 1 );
		RowLayoutBean rlb = new RowLayoutBean();

		CellFormatBean cfb = new CellFormatBean( "center", "top" );
		cfb.addIndexedChild( getAdminTable() );
		rlb.addIndexedChild( cfb );
		innerTable.addIndexedChild( rlb );
		
		formRemoveAdmin.addIndexedChild( innerTable );

		pageLayout.addIndexedChild( formRemoveAdmin );

	}
	
	/**
	 * This method returns the page that is to be rendered 
	 * it uses all other classes and retrieves the corresponding BaseMutableUINodes.
	 * @return Node - returns the Node that is to be rendered.
	 */
	public BaseMutableUINode getPage()
	{
		super.setHeader( MANAGE_ADMIN_TAB );
		super.setSubHeader( 1 );
		setBody();
		return pageLayout;
	}

}
