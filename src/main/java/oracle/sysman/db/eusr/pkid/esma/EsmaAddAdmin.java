/*
 * Builds the add-administrator page as a tree of UIX layout beans attached to the inherited
 * pageLayout. getPage sets the global header and selects the add tab through EsmaAdmin. It then
 * calls setBody, which appends two independent forms, both posting to addAdmin.jsp. The first is a
 * search form built by getSearchTable. The second is a selection form built by getAdminTable and
 * wrapped in a bordered one-cell table. Each submit button names the form it submits, so the names
 * given to the FormBeans and to their buttons must stay in step.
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

public class EsmaAddAdmin extends EsmaAdmin {
    
    public EsmaAddAdmin(ServletRequest req) {
        super(req);
    }
    
    public EsmaAddAdmin() {
        super(null);
    }

    /**
     * Width passed to the table built in getSearchTable and to the one built in getAdminTable, so
     * the search row and the selection rows are laid out at the same width.
     */
    public static final String TABLE_WIDTH = "350";
    
    /**
     * Search row: a text field spanning two columns, then a third cell holding the button that
     * submits formSearchAdmin, the form setBody builds around this table.
     */
    protected BaseMutableUINode getSearchTable()
    {
        TableLayoutBean outerTable = new TableLayoutBean(TABLE_WIDTH);
        outerTable.setHAlign("center");
        
        RowLayoutBean rlb = new RowLayoutBean();
                          
        CellFormatBean cfb = new CellFormatBean(2, 0, "top", "left");
        // The field is refilled from the PolicyDN request parameter through the inherited
        // getRequestParam, so the value that was searched for shows again when addAdmin.jsp
        // renders this page.
        cfb.addIndexedChild(new TextInputBean("PolicyDN", getRequestParam(("PolicyDN"))));
        cfb.setHeight("60");
        rlb.addIndexedChild(cfb);
        
        cfb = new CellFormatBean("top", "left");
        cfb.setHeight("60");
		cfb.addIndexedChild(new SubmitButtonBean("Search User", "formSearchAdmin"));
		
		rlb.addIndexedChild(cfb);
        outerTable.addRowLayout(rlb);
        
        outerTable.setCellSpacing(4);
        outerTable.setHAlign("center");
        
        return outerTable;
    }    
    
    /**
     * Each data row has three cells: a display name, a directory name and a radio button. The rows
     * are fixed text and are not read from the request.
     */
    protected BaseMutableUINode getAdminTable() 
    {   TableLayoutBean outerTable = new TableLayoutBean(TABLE_WIDTH);
        outerTable.setHAlign("center");
        outerTable.setCellSpacing(4);
        
        RowLayoutBean rlb = new RowLayoutBean();
        
        CellFormatBean cfb = new CellFormatBean("left", "bottom");
        cfb.setHeight("10");
        cfb.addIndexedChild(new TextNode("Alex Carter"));
        rlb.addIndexedChild(cfb);
                
        cfb = new CellFormatBean("left", "bottom");
        cfb.setHeight("10");
        cfb.addIndexedChild(new TextNode("cn=acarter,o=st,c=us"));
        rlb.addIndexedChild(cfb);
        
        cfb = new CellFormatBean("center", "top");
        cfb.setHeight("10");
        // All three radio buttons share the name selUser, so the browser lets only one row be
        // chosen at a time.
        cfb.addIndexedChild(new RadioButtonBean("selUser"));
        rlb.addIndexedChild(cfb);

        outerTable.addRowLayout(rlb);
        
        rlb = new RowLayoutBean();
        
        cfb = new CellFormatBean("top", "left");
        cfb.addIndexedChild(new TextNode("Sam Nolan"));
        rlb.addIndexedChild(cfb);
                
        cfb = new CellFormatBean("top", "left");
        cfb.addIndexedChild(new TextNode("cn=snolan,o=st,c=us"));
        rlb.addIndexedChild(cfb);
        
        cfb = new CellFormatBean("center", "top");
        cfb.addIndexedChild(new RadioButtonBean("selUser"));
        rlb.addIndexedChild(cfb);
        
        outerTable.addRowLayout(rlb);
        
        rlb = new RowLayoutBean();
        
        cfb = new CellFormatBean("top", "left");
        cfb.addIndexedChild(new TextNode("Pat Morgan"));
        rlb.addIndexedChild(cfb);
                
        cfb = new CellFormatBean("top", "left");
        cfb.addIndexedChild(new TextNode("cn=pmorgan,o=st,c=us"));
        rlb.addIndexedChild(cfb);
        
        cfb = new CellFormatBean("center", "top");
        cfb.addIndexedChild(new RadioButtonBean("selUser"));
        rlb.addIndexedChild(cfb);
        
        outerTable.addRowLayout(rlb);
        
        rlb = new RowLayoutBean();
        
        // Spans the three columns of the rows above, so the button sits alone under the list.
        cfb = new CellFormatBean(3, 0, "left", "bottom");
        cfb.setHeight("60");
		// Submits formAddAdmin, the form setBody wraps around this table, so the selUser choice is
		// posted with it.
		cfb.addIndexedChild(new SubmitButtonBean("Add Administrator", "formAddAdmin"));
		
        rlb.addIndexedChild(cfb);
        
        outerTable.addRowLayout(rlb);
        
        return outerTable;
    }
    
    protected void setBody() 
    {
        // Two separate forms are used because each button submits only the fields inside its own
        // form. The search text is not sent with the selection, and the selection is not sent with
        // the search text.
        FormBean formSearchAdmin = new FormBean("formSearchAdmin", "addAdmin.jsp");
        FormBean formAddAdmin = new FormBean("formAddAdmin", "addAdmin.jsp");
        formSearchAdmin.addIndexedChild(getSearchTable());
        
        pageLayout.addIndexedChild(formSearchAdmin);
                  
        TableLayoutBean innerTable = new TableLayoutBean();
        innerTable.setHAlign("center");
        innerTable.setBorderWidth(1);
        
        RowLayoutBean rlb = new RowLayoutBean();                
        CellFormatBean cfb = new CellFormatBean("center", "top");
        
        cfb.addIndexedChild(getAdminTable());
        rlb.addIndexedChild(cfb);
        
        innerTable.addIndexedChild(rlb);                
        formAddAdmin.addIndexedChild(innerTable);
                          
        pageLayout.addIndexedChild(formAddAdmin);
    }
    
    /**
     * Sets the header and the add-administrator tab, then appends the body. Because setBody
     * appends to pageLayout rather than replacing its contents, each further call adds another
     * copy of both forms.
     */
    public BaseMutableUINode getPage() 
    {
        super.setHeader(2);
        super.setSubHeader(ADD_ADMIN_TAB);    
   
        setBody();
        
        return pageLayout;
    }    
}
