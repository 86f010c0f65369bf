package oracle.sysman.db.eusr.pkid.esma;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.cabo.ui.beans.form.SubmitButtonBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;

/**
 * EsmaUpdateOrderPolicy is a class to generate the update order policy page.
 *
 */

public class EsmaUpdateOrderPolicy extends EsmaPolicy
{
  /**
   * Constructor initializing base constructor.
   *
   * @param request Generating Page's Request Object.
   */
  public EsmaUpdateOrderPolicy(ServletRequest request)
  {
    // Passes the request to the base class, which builds the header and the pageLayout used below.
    super(request);
  }


  public EsmaUpdateOrderPolicy()
  {
    super(null);
  }

  /**
   * Get the Dropdown Node with entries in HR , Sales division.
   *
   * @param selUrl selected index at initialisation.
   *
   * @return BaseMutableUINode with the drop down node.
   */
  private BaseMutableUINode getMatchOrderDropDown(int selUrl)
  {
    // Create a choiceBean .
    ChoiceBean cb = new ChoiceBean("matchOrder");

    // Add the Entries, this is static entry .
    cb.addOption("1", "HR Division" );
    // Option values run from "1" to "3", but setSelectedIndex takes a position counted from 0. An
    // index of 1 therefore selects value "2" (Sales Division).
    cb.addOption("2", "Sales Division");
    cb.addOption("3", "Default");

    // selected Index.
    cb.setSelectedIndex(selUrl );
    return cb;
  }

  /**
   * Construct the table that will hold all the content of the page .
   *
   * @return BaseMutableUINode with all the contents that has to be added.
   */
  protected BaseMutableUINode getTable()
  {
    // Outer most table.
    TableLayoutBean outerTable = new TableLayoutBean("250");

    // Form element
    FormBean formUpdate =
                    new FormBean("updateOrderForm", "updatePolicyOrder.jsp");

    // First row.
    RowLayoutBean rlb = new RowLayoutBean();
    CellFormatBean cfb = new CellFormatBean("top", "left");
    // Each row pairs a division label with a drop-down preselected at that row's position. Row 0
    // selects value "1" and row 2 selects value "3".
    cfb.addIndexedChild(new TextNode("HR Division"));
    rlb.addIndexedChild(cfb);

    cfb = new CellFormatBean("center", "top");
    cfb.addIndexedChild(getMatchOrderDropDown(0));
    rlb.addIndexedChild(cfb);
    outerTable.addRowLayout(rlb);

    // Second row.
    rlb = new RowLayoutBean();
    cfb = new CellFormatBean("top", "left");
    cfb.addIndexedChild(new TextNode("Sales Division"));
    rlb.addIndexedChild(cfb);

    cfb = new CellFormatBean("center", "top");
    cfb.addIndexedChild(getMatchOrderDropDown(1));
    rlb.addIndexedChild(cfb);
    outerTable.addRowLayout(rlb);

    // Third row.
    rlb = new RowLayoutBean();
    cfb = new CellFormatBean("top", "left");
    cfb.addIndexedChild(new TextNode("Default"));
    rlb.addIndexedChild(cfb);

    cfb = new CellFormatBean("center", "top");
    cfb.addIndexedChild(getMatchOrderDropDown(2));
    rlb.addIndexedChild(cfb);
    outerTable.addRowLayout(rlb);

    // Fourth row
    rlb = new RowLayoutBean();
    // The span of 2 matches the label and drop-down cells in the rows above. The height leaves
    // space above the button.
    cfb = new CellFormatBean(2, 0, "left", "bottom");
    cfb.setHeight("60");
    // The second argument must equal the FormBean name "updateOrderForm" so the button submits
    // this form to updatePolicyOrder.jsp.
    cfb.addIndexedChild(new SubmitButtonBean("Update Match Order", "updateOrderForm"));
    rlb.addIndexedChild(cfb);
    outerTable.addRowLayout(rlb);
    outerTable.setCellSpacing(4);

    // Main table .
    TableLayoutBean innerTable = new TableLayoutBean();
    innerTable.setHAlign("center");
    innerTable.setBorderWidth(1);

    // Single row
    rlb = new RowLayoutBean();
    cfb = new CellFormatBean("center", "top");
    cfb.addIndexedChild(outerTable);
    rlb.addIndexedChild(cfb);
    innerTable.addIndexedChild(rlb);
    formUpdate.addIndexedChild(innerTable);


    // The form is returned instead of outerTable so the drop-downs and the button sit inside it
    // and are submitted together.
    return(formUpdate);

  }

  /**
   * Sets the Body of the page.
   */
  protected void setBody()
  {
    // Get the table and set as main body.
    pageLayout.addIndexedChild(getTable());
  }

  /**
   * Get The update order policy page.
   *
   * @return BaseMutableUINode with the whole page.
   */
  public BaseMutableUINode getPage()
  {
    super.setHeader(0);
    super.setSubHeader(0);
    // Header and sub-header are set before the body is appended to pageLayout. Each call appends
    // another body, so call this once per instance.
    setBody();
    return (pageLayout);
  }
}
