/*
 * Builds the page for adding a policy: a form posting to addPolicy.jsp that takes a policy name
 * plus separate SSL and Mime key settings. getTable assembles the form from getSSLTable and
 * getMimeTable, which build the same four-row grid under different field names. getPage sets the
 * inherited header and sub-header, has setBody append that form to the inherited pageLayout, and
 * returns pageLayout.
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

public class EsmaAddPolicy extends EsmaPolicy {
    
    public EsmaAddPolicy(ServletRequest req) {
        super(req);
    }
    
    /**
     * Passes null to the parent in place of a request, so nothing from a request is available to
     * the parent when it is built this way.
     */
    public EsmaAddPolicy() {
        super(null);
    }
    
    /**
     * Builds the Mime settings grid, in rows: enable checkbox, key algorithm, key size and key
     * expiry. Field names here start with "mime" or "sslMime", which keeps them from clashing with
     * the SSL grid's fields in the one submitted form.
     */
    private BaseMutableUINode getMimeTable()
    {
        TableLayoutBean innerTable = new TableLayoutBean();
        innerTable.setCellSpacing(3);
        
        RowLayoutBean rlb = new RowLayoutBean();
        
        CellFormatBean cfb = new CellFormatBean();
        cfb.setWidth("80");
        cfb.addIndexedChild(new TextNode("Enable Mime"));
        rlb.addIndexedChild(cfb);
                
        cfb = new CellFormatBean();
        cfb.setWidth("30");        
        // Mime starts unchecked, while the SSL checkbox starts checked.
        cfb.addIndexedChild(new CheckBoxBean("mimeEnable", "", false));
        rlb.addIndexedChild(cfb);
        
        innerTable.addRowLayout(rlb);
        
        rlb = new RowLayoutBean();
        
        cfb = new CellFormatBean();
        cfb.setWidth("100");        
        cfb.addIndexedChild(new TextNode("Key Algorithm"));
        rlb.addIndexedChild(cfb);
        
        // Each option's value equals its label, so the submitted value is exactly the text the
        // user picked.
        ChoiceBean cb = new ChoiceBean("mimeKeyAlgo");
        cb.addOption("RSA", "RSA");
        cb.addOption("Entrust", "Entrust");
        cb.addOption("Verisign", "Verisign");
        cb.addOption("Oracle", "Oracle");
        
        cfb = new CellFormatBean();
        cfb.setWidth("80");
        cfb.addIndexedChild(cb);
        rlb.addIndexedChild(cfb);
        
        innerTable.addRowLayout(rlb);
        
        rlb = new RowLayoutBean();
        
        cfb = new CellFormatBean();
        cfb.setWidth("70");
        cfb.addIndexedChild(new TextNode("Key Size"));
        rlb.addIndexedChild(cfb);
        
        // Key sizes are submitted as strings such as "2048", so the receiving page has to parse
        // them into numbers.
        cb = new ChoiceBean("mimeKeySize");
        cb.addOption("2048", "2048");
        cb.addOption("3072", "3072");
        cb.addOption("4096", "4096");
        
        cfb = new CellFormatBean();        
        cfb.addIndexedChild(cb);
        rlb.addIndexedChild(cfb);
        
        innerTable.addRowLayout(rlb);
        
        rlb = new RowLayoutBean();
        cfb = new CellFormatBean("top", "left");
        cfb.addIndexedChild(new TextNode("Key Expiry - # Days "));
        rlb.addIndexedChild(cfb);
        
        cfb = new CellFormatBean("top", "left");
        // The expiry is a free text field; nothing on this page limits it to a number of days or
        // to digits.
        cfb.addIndexedChild(new TextInputBean("sslMimeExpiry", "", 5, 0));
        rlb.addIndexedChild(cfb);
        
        innerTable.addRowLayout(rlb);
        
        return innerTable;
    }
    
    /**
     * Builds the SSL settings grid with the same four rows as the Mime grid, under "ssl"-prefixed
     * field names. A change to the rows or options in one grid has to be made in the other to keep
     * them alike.
     */
    private BaseMutableUINode getSSLTable()
    {
        TableLayoutBean innerTable = new TableLayoutBean();
        innerTable.setCellSpacing(3);
        
        RowLayoutBean rlb = new RowLayoutBean();
        
        CellFormatBean cfb = new CellFormatBean();
        cfb.setWidth("80");
        cfb.addIndexedChild(new TextNode("Enable SSL"));
        rlb.addIndexedChild(cfb);
                
        cfb = new CellFormatBean();
        cfb.setWidth("30");
        cfb.addIndexedChild(new CheckBoxBean("sslEnable", "", true));
        rlb.addIndexedChild(cfb);
        
        innerTable.addRowLayout(rlb);
        
        rlb = new RowLayoutBean();
        
        cfb = new CellFormatBean();
        cfb.setWidth("100");
        cfb.addIndexedChild(new TextNode("Key Algorithm"));
        rlb.addIndexedChild(cfb);
        
        ChoiceBean cb = new ChoiceBean("sslKeyAlgo");
        cb.addOption("RSA", "RSA");
        cb.addOption("Entrust", "Entrust");
        cb.addOption("Verisign", "Verisign");
        cb.addOption("Oracle", "Oracle");
        
        cfb = new CellFormatBean();
        cfb.setWidth("80");
        cfb.addIndexedChild(cb);
        rlb.addIndexedChild(cfb);
        
        innerTable.addRowLayout(rlb);
        
        rlb = new RowLayoutBean();
        
        cfb = new CellFormatBean();
        cfb.setWidth("70");
        cfb.addIndexedChild(new TextNode("Key Size"));
        rlb.addIndexedChild(cfb);
        
        // As with the Mime key sizes, the offered sizes are 2048, 3072 and 4096, sent as their
        // text.
        cb = new ChoiceBean("sslKeySize");
        cb.addOption("2048", "2048");
        cb.addOption("3072", "3072");
        cb.addOption("4096", "4096");
        
        cfb = new CellFormatBean();        
        cfb.addIndexedChild(cb);
        rlb.addIndexedChild(cfb);
        
        innerTable.addRowLayout(rlb);
        
        rlb = new RowLayoutBean();
        cfb = new CellFormatBean("top", "left");
        cfb.addIndexedChild(new TextNode("Key Expiry - # Days "));
        rlb.addIndexedChild(cfb);
        
        cfb = new CellFormatBean("top", "left");
        cfb.addIndexedChild(new TextInputBean("sslKeyExpiry", "", 5, 0));
        rlb.addIndexedChild(cfb);
        
        innerTable.addRowLayout(rlb);
        
        return innerTable;
    }
    
    /**
     * Lays out four rows (policy name, SSL grid, Mime grid, submit button) in a two-column table,
     * then nests that table in a bordered one-cell table inside the form. Because every input sits
     * inside formAdd, a single submit sends all of them to addPolicy.jsp together.
     */
    protected BaseMutableUINode getTable() {
        TableLayoutBean outerTable = new TableLayoutBean();
        
        // The form name "addForm" must match the name given to the submit button, which is how the
        // button knows which form to send.
        FormBean formAdd = new FormBean("addForm", "addPolicy.jsp");
        
        RowLayoutBean rlb = new RowLayoutBean();        
        
        CellFormatBean cfb = new CellFormatBean("top", "left");
        cfb.addIndexedChild(new TextNode("Policy Name"));
        rlb.addIndexedChild(cfb);
        
        cfb = new CellFormatBean("top", "left");
        // The policy name is sent under the field name "PolicyDN", not under its label.
        cfb.addIndexedChild(new TextInputBean("PolicyDN"));
        rlb.addIndexedChild(cfb);
        
        outerTable.addRowLayout(rlb);
        
        rlb = new RowLayoutBean();
        
        cfb = new CellFormatBean("top", "left");
        cfb.addIndexedChild(new TextNode("SSL"));
        rlb.addIndexedChild(cfb);
        
        cfb = new CellFormatBean("top", "left");
        cfb.addIndexedChild(getSSLTable());
        rlb.addIndexedChild(cfb);
        
        outerTable.addRowLayout(rlb);
        
        rlb = new RowLayoutBean();
        
        cfb = new CellFormatBean("top", "left");
        cfb.addIndexedChild(new TextNode("Mime"));
        rlb.addIndexedChild(cfb);
        
        cfb = new CellFormatBean("top", "left");
        cfb.addIndexedChild(getMimeTable());
        rlb.addIndexedChild(cfb);
        
        outerTable.addRowLayout(rlb);
        
        rlb = new RowLayoutBean();
        
        // The button sits alone in its row, so this cell is given the 2 argument to span both the
        // label and field columns.
        cfb = new CellFormatBean(2, 0);        
        SubmitButtonBean sbb = new SubmitButtonBean("Add Policy", "addForm");
        
        cfb.addIndexedChild(sbb);
        cfb.setHeight("40");
        
        rlb.addIndexedChild(cfb);
        
        outerTable.addRowLayout(rlb);
        
        outerTable.setCellSpacing(4);
        outerTable.setHAlign("center");
        
        // This one-cell table only puts a one-pixel border around outerTable and centers it.
        TableLayoutBean innerTable = new TableLayoutBean();
        innerTable.setBorderWidth(1);
        innerTable.setHAlign("center");
        
        rlb = new RowLayoutBean();
        
        cfb = new CellFormatBean("top", "left");
        cfb.addIndexedChild(outerTable);
        
        rlb.addIndexedChild(cfb);
        
        innerTable.addIndexedChild(rlb);
        formAdd.addIndexedChild(innerTable);
        
        return formAdd;
    }
    
    @Override
    protected void setBody() {
        pageLayout.addIndexedChild(getTable());
    }
    
    /**
     * Header and sub-header are set before the body is added, and the shared pageLayout is
     * returned, not a copy.
     */
    public BaseMutableUINode getPage() 
    {
        super.setHeader(0);
        super.setSubHeader(1);
        
        setBody();
        
        return pageLayout;
    }
}
