/*
 * Builds the page for editing one policy: a policy name field plus SSL and Mime groups, each with
 * an enable checkbox, key algorithm and key size choices and an expiry day count. getPage runs
 * setHeader, setSubHeader and setBody in that order, and setBody adds the single form built by
 * getTable to pageLayout. getSSLTable and getMimeTable return nested tables placed beside their
 * labels. getTable then wraps the whole grid in a bordered single-cell table inside a form that
 * posts to editPolicy.jsp.
 */
package oracle.sysman.db.eusr.pkid.esma;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.cabo.ui.beans.form.SubmitButtonBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;

/** 
*  Title:        EsmaEditPolicy
*  Description:  Used to display the following 
*                   - edit policy (SSL and Mime settings)
*/
public class EsmaEditPolicy extends EsmaPolicy
{
	//---
	// Constructor
	//---
	public EsmaEditPolicy( ServletRequest req )
	{
		// EsmaHeader keeps the request and creates the line break bean and the EsmcClient.
		super( req );
	}
	
	/**
	 * public null constructor for the edit policy page
	 */
	public EsmaEditPolicy()
	{ 
		super( null );
	}

	// get mime sub table
	private BaseMutableUINode getMimeTable()
	{
		// Mirrors getSSLTable row for row; only the field names and the checkbox's starting state
		// differ, so a layout change here needs the same change there.
		TableLayoutBean innerTable = new TableLayoutBean();
		innerTable.setCellSpacing( 3 );

		RowLayoutBean rlb = new RowLayoutBean();
		CellFormatBean cfb = new CellFormatBean();
		cfb.setWidth( "80" );
		cfb.addIndexedChild( new TextNode( "Enable Mime" ) );
		rlb.addIndexedChild( cfb );
		cfb = new CellFormatBean();
		cfb.setWidth( "30" );
		// The third argument is false here and true for sslEnable, so Mime starts unchecked while
		// SSL starts checked.
		cfb.addIndexedChild( new CheckBoxBean( "mimeEnable", "", false ) );
		rlb.addIndexedChild( cfb );
		
		innerTable.addRowLayout( rlb );
		
		rlb = new RowLayoutBean();
		cfb = new CellFormatBean();
		cfb.setWidth( "100" );
		cfb.addIndexedChild( new TextNode( "Key Algorithm" ) );
		rlb.addIndexedChild( cfb );
		// Each option uses the same string for label and submitted value, so mimeKeyAlgo arrives
		// as the displayed text, for example RSA.
		ChoiceBean cb = new ChoiceBean( "mimeKeyAlgo" );
		cb.addOption( "RSA", "RSA" );
		cb.addOption( "Entrust", "Entrust" );
		cb.addOption( "Verisign", "Verisign" );
		cb.addOption( "Oracle", "Oracle" );
		cfb = new CellFormatBean();
		cfb.setWidth( "80" );
		cfb.addIndexedChild( cb );
		rlb.addIndexedChild( cfb );
		
		innerTable.addRowLayout( rlb );
		
		rlb = new RowLayoutBean();
		cfb = new CellFormatBean();
		cfb.setWidth( "70" );
		cfb.addIndexedChild( new TextNode( "Key Size" ) );
		rlb.addIndexedChild( cfb );
		// Sizes are submitted as text under mimeKeySize, for example "1024", so a handler has to
		// parse them to get a number.
		cb = new ChoiceBean( "mimeKeySize" );
		cb.addOption( "64", "64" );
		cb.addOption( "128", "128" );
		cb.addOption( "256", "256" );
		cb.addOption( "512", "512" );
		cb.addOption( "1024", "1024" );
		cfb = new CellFormatBean();
		cfb.addIndexedChild( cb );
		rlb.addIndexedChild( cfb );
		
		innerTable.addRowLayout( rlb );
		
		rlb = new RowLayoutBean();
		cfb = new CellFormatBean( "top", "left" );
		cfb.addIndexedChild( new TextNode( "Key Expiry - # Days " ) );
		rlb.addIndexedChild( cfb );
		cfb = new CellFormatBean( "top", "left" );
		// The field is named sslMimeExpiry, distinct from sslKeyExpiry in the SSL table, so the
		// two expiry values arrive as separate parameters; it starts empty.
		cfb.addIndexedChild( new TextInputBean( "sslMimeExpiry", "", 5, 0 ) );
		rlb.addIndexedChild( cfb );
		
		innerTable.addRowLayout( rlb );
		
		return innerTable;
	}
	
	// get ssl sub table
	private BaseMutableUINode getSSLTable()
	{
		TableLayoutBean innerTable = new TableLayoutBean();
		innerTable.setCellSpacing( 3 );

		RowLayoutBean rlb = new RowLayoutBean();
		CellFormatBean cfb = new CellFormatBean();
		cfb.setWidth( "80" );
		cfb.addIndexedChild( new TextNode( "Enable SSL" ) );
		rlb.addIndexedChild( cfb );
		cfb = new CellFormatBean();
		cfb.setWidth( "30" );
		cfb.addIndexedChild( new CheckBoxBean( "sslEnable", "", true ) );
		rlb.addIndexedChild( cfb );
		
		innerTable.addRowLayout( rlb );
		
		rlb = new RowLayoutBean();
		cfb = new CellFormatBean();
		cfb.setWidth( "100" );
		cfb.addIndexedChild( new TextNode( "Key Algorithm" ) );
		rlb.addIndexedChild( cfb );
		// Same four options as mimeKeyAlgo, submitted as sslKeyAlgo with the label text as value.
		ChoiceBean cb = new ChoiceBean( "sslKeyAlgo" );
		cb.addOption( "RSA", "RSA" );
		cb.addOption( "Entrust", "Entrust" );
		cb.addOption( "Verisign", "Verisign" );
		cb.addOption( "Oracle", "Oracle" );
		cfb = new CellFormatBean();
		cfb.setWidth( "80" );
		cfb.addIndexedChild( cb );
		rlb.addIndexedChild( cfb );
		
		innerTable.addRowLayout( rlb );
		
		rlb = new RowLayoutBean();
		cfb = new CellFormatBean();
		cfb.setWidth( "70" );
		cfb.addIndexedChild( new TextNode( "Key Size" ) );
		rlb.addIndexedChild( cfb );
		// Same five sizes as mimeKeySize, submitted as text under sslKeySize.
		cb = new ChoiceBean( "sslKeySize" );
		cb.addOption( "64", "64" );
		cb.addOption( "128", "128" );
		cb.addOption( "256", "256" );
		cb.addOption( "512", "512" );
		cb.addOption( "1024", "1024" );
		cfb = new CellFormatBean();
		cfb.addIndexedChild( cb );
		rlb.addIndexedChild( cfb );
		
		innerTable.addRowLayout( rlb );
		
		rlb = new RowLayoutBean();
		cfb = new CellFormatBean( "top", "left" );
		cfb.addIndexedChild( new TextNode( "Key Expiry - # Days " ) );
		rlb.addIndexedChild( cfb );
		cfb = new CellFormatBean( "top", "left" );
		// Starts empty and is submitted as sslKeyExpiry.
		cfb.addIndexedChild( new TextInputBean( "sslKeyExpiry", "", 5, 0 ) );
		rlb.addIndexedChild( cfb );
		
		innerTable.addRowLayout( rlb );
		
		return innerTable;
	}
	
	// edit policy form with policy name, SSL and Mime settings
	protected BaseMutableUINode getTable()
	{
		TableLayoutBean outerTable = new TableLayoutBean();
		// The form is created first but filled last: the grid is built row by row, wrapped in a
		// bordered table, and only then placed in this form, which is what the method returns.
		FormBean formEditPolicy = new FormBean( "formEditPolicy", "editPolicy.jsp" );
		RowLayoutBean rlb = new RowLayoutBean();

		CellFormatBean cfb = new CellFormatBean( "top", "left" );
		cfb.addIndexedChild( new TextNode( "Policy Name" ) );
		rlb.addIndexedChild( cfb );
		cfb = new CellFormatBean( "top", "left" );
		// The policy name is submitted as PolicyDN.
		cfb.addIndexedChild( new TextInputBean( "PolicyDN" ) );
		rlb.addIndexedChild( cfb );
		
		outerTable.addRowLayout( rlb );
		
		rlb = new RowLayoutBean();
		cfb = new CellFormatBean( "top", "left" );
		cfb.addIndexedChild( new TextNode( "SSL" ) );
		rlb.addIndexedChild( cfb );
		cfb = new CellFormatBean( "top", "left" );
		// The whole SSL sub table sits in one cell to the right of its label.
		cfb.addIndexedChild( getSSLTable() );
		rlb.addIndexedChild( cfb );

		outerTable.addRowLayout( rlb );
		
		rlb = new RowLayoutBean();
		cfb = new CellFormatBean( "top", "left" );
		cfb.addIndexedChild( new TextNode( "Mime" ) );
		rlb.addIndexedChild( cfb );
		cfb = new CellFormatBean( "top", "left" );
		cfb.addIndexedChild( getMimeTable() );
		rlb.addIndexedChild( cfb );

		outerTable.addRowLayout( rlb );
		
		rlb = new RowLayoutBean();
		// The 2 matches the label and value cells of the rows above, so the button cell lines up
		// under both.
		cfb = new CellFormatBean( 2, 0 );

		// The second argument must equal the form name formEditPolicy set above, or the button no
		// longer submits this form.
		cfb.addIndexedChild( new SubmitButtonBean( "Update Policy", "formEditPolicy" ) );
		cfb.setHeight( "40" );
		rlb.addIndexedChild( cfb );

		outerTable.addRowLayout( rlb );
		outerTable.setCellSpacing( 4 );
		outerTable.setHAlign( "center" );
		
		// A single-cell table with border width 1 frames the grid.
		TableLayoutBean innerTable = new TableLayoutBean();
		innerTable.setBorderWidth( 1 );
		innerTable.setHAlign( "center" );
		
		rlb = new RowLayoutBean();
		cfb = new CellFormatBean( "top", "left" );
		cfb.addIndexedChild( outerTable );
		rlb.addIndexedChild( cfb );
		innerTable.addIndexedChild( rlb );

		formEditPolicy.addIndexedChild( innerTable );
		
		return formEditPolicy;
	}

	/**
	 * setBody is used to set the page layout for this response page
	 */
	protected void setBody()
	{
		// Adds only getTable's form; pageLayout must already exist from setHeader.
		pageLayout.addIndexedChild( getTable() );
	}

	/**
	 * This method returns the page that is to be rendered 
	 * it uses all other classes and retrieves the corresponding BaseMutableUINodes.
	 * @return Node - returns the Node that is to be rendered.
	 */
	public BaseMutableUINode getPage()
	{
		// setHeader must run first because it creates pageLayout, which setSubHeader and setBody
		// both write into.
		super.setHeader( PKI_CONFIG_TAB );
		super.setSubHeader( EDIT_POLICY_TAB );
		setBody();
		return pageLayout;
	}
}
