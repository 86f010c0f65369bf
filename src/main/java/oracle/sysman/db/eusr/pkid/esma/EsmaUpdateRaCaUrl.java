package oracle.sysman.db.eusr.pkid.esma;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.cabo.ui.beans.form.SubmitButtonBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.GlobalHeaderBean;

/**
 * The EsmaUpdateRaCaUrl class creates a page which contains a form to
 * update the CA/RA URL
 *
 */
public class EsmaUpdateRaCaUrl extends EsmaHeader
{
    /**
     * Index of the only sub-header tab. getPage passes it so the Update URL link is shown
     * selected.
     */
    protected static final int UPDATE_URL_TAB = 0;

    /**
     * Constructor that calls base class constructor
     *
     * @param request request object used to get the response from user
     */
    public EsmaUpdateRaCaUrl(ServletRequest request)
    {
        super(request);
    }

    public EsmaUpdateRaCaUrl()
    {
        super(null);
    }
    protected void setBody()
    {
        pageLayout.addIndexedChild(getTable());
    }

    /**
     * Constructs the sub header tabs and returns. Appropriated
     * tab is selected.
     *
     * @param selectedTab is the seletected tab number
     *
     * @return BaseMutableUINode containing the sub header tab
     */
    protected BaseMutableUINode getSubHeaderTabs(int selectedTab)
    {
        GlobalHeaderBean globalHeader = new GlobalHeaderBean();

        // Any other index produces the same single link, shown unselected.
        if(selectedTab == UPDATE_URL_TAB)
        {
            globalHeader.addLink("Update URL", "updateRaCaUrl.jsp", true);
        }
        else
        {
            globalHeader.addLink("Update URL", "updateRaCaUrl.jsp", false);
        }
        return globalHeader;
    }

    /**
     * Sets the subHeader and tab properly according the page
     *
     * @param subHeaderIndex index of the selected sub header tab
     */
    protected void setSubHeader(int subHeaderIndex)
    {
        pageLayout.setPageHeader(getSubHeaderTabs(subHeaderIndex));
    }

    /**
     * The method returns the Container element that contains the description
     *
     * @return the node which contains details about the page
     */
    protected BaseMutableUINode getTable()
    {
        // Outer most table.
        TableLayoutBean outerTable = new TableLayoutBean();

        // Form element
        FormBean updateForm = new FormBean("updateForm", "updateRaCaUrl.jsp");

        // Create the table layout.
        RowLayoutBean rlb = new RowLayoutBean();
        CellFormatBean cfb = new CellFormatBean("left", "middle");
        cfb.addIndexedChild(new TextNode("Ra/Ca URL"));
        rlb.addIndexedChild(cfb);

        cfb = new CellFormatBean("left", "top");
        // The field is prefilled from the racaUrl request parameter. After the form posts back to
        // updateRaCaUrl.jsp, it shows the value just submitted. The field name and the parameter
        // name must stay equal.
        cfb.addIndexedChild(new TextInputBean("racaUrl",
                                              getRequestParam("racaUrl")));
        rlb.addIndexedChild(cfb);
        outerTable.addRowLayout(rlb);

        rlb = new RowLayoutBean();
        cfb = new CellFormatBean(2, 0, "left", "bottom");
        // The second argument must match the FormBean name "updateForm" above.
        SubmitButtonBean sbb = new SubmitButtonBean("Update URL", "updateForm");
        cfb.addIndexedChild(sbb);
        cfb.setHeight("60");
        rlb.addIndexedChild(cfb);
        outerTable.addRowLayout(rlb);
        outerTable.setCellSpacing(4);
        outerTable.setHAlign("center");

        // main page . Inner table.
        TableLayoutBean innerTable = new TableLayoutBean();
        innerTable.setBorderWidth(1);
        innerTable.setHAlign("center");

        rlb = new RowLayoutBean();
        cfb = new CellFormatBean("top", "left");
        cfb.addIndexedChild(outerTable);
        rlb.addIndexedChild(cfb);
        innerTable.addIndexedChild(rlb);
        updateForm.addIndexedChild(innerTable);

        return updateForm;
    }

    public BaseMutableUINode getPage()
    {
        // The header index here is 1, while the order policy page uses 0.
        super.setHeader(1);
        // This calls the override in this class, not super, so the page header holds only the
        // Update URL tab.
        setSubHeader(UPDATE_URL_TAB);
        setBody();
        return(pageLayout);
    }

}
