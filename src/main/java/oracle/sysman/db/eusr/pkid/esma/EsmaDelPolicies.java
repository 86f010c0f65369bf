/*
 * Builds the delete-policy page from UIX layout beans attached to the inherited pageLayout.
 * getPage sets the header and sub-header through the parent, then calls setBody. setBody appends
 * two forms that both post to delPolicies.jsp: a search form from getSearchTable, and a deletion
 * form that wraps getPoliciesTable in a bordered one-cell table. Each submit button names its own
 * form, so only that form's fields are sent.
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

public class EsmaDelPolicies extends EsmaPolicy {

	public EsmaDelPolicies(ServletRequest req) {
		super(req);
	}

	public EsmaDelPolicies() {
		super(null);
	}

	/**
	 * Width passed to each TableLayoutBean built here, so the search row and the policy list are
	 * laid out at the same width.
	 */
	public static final String TABLE_WIDTH = "350";

	/**
	 * One text field, searchPolicy, followed by the Search button in a cell spanning two columns.
	 * The button submits searchForm, the form setBody builds around this table.
	 */
	protected BaseMutableUINode getSearchTable() {
		TableLayoutBean outerTable = new TableLayoutBean(TABLE_WIDTH);
		outerTable.setHAlign("center");

		RowLayoutBean rlb = new RowLayoutBean();
		CellFormatBean cfb = new CellFormatBean("top", "left");
		cfb.setHeight("50");
		cfb.addIndexedChild(new TextInputBean("searchPolicy"));
		rlb.addIndexedChild(cfb);

		cfb = new CellFormatBean(2, 0, "top", "left");
		cfb.setHeight("50");
		cfb.addIndexedChild(new SubmitButtonBean("Search", "searchForm"));

		rlb.addIndexedChild(cfb);
		outerTable.addRowLayout(rlb);

		return outerTable;
	}
	
	/**
	 * Builds a row with a hidden updateO value of 1 beside an Update Match Order button that
	 * submits a form named editOrder. The hidden value is posted only when this table sits inside
	 * that form.
	 */
	protected BaseMutableUINode getOrderTable() {
		TableLayoutBean outerTable = new TableLayoutBean(TABLE_WIDTH);
		outerTable.setHAlign("center");

		RowLayoutBean rlb = new RowLayoutBean();
		CellFormatBean cfb = new CellFormatBean("top", "left");
		cfb.setHeight("50");
		cfb.addIndexedChild(new FormValueBean("updateO", "1"));
		rlb.addIndexedChild(cfb);

		cfb = new CellFormatBean("top", "left");
		cfb.setHeight("50");
		cfb.addIndexedChild(new SubmitButtonBean("Update Match Order", "editOrder"));

		rlb.addIndexedChild(cfb);
		outerTable.addRowLayout(rlb);

		return outerTable;
	}

	/**
	 * Lists each policy as a name, a number and a radio button. The rows are fixed text and are
	 * not read from the request.
	 */
	protected BaseMutableUINode getPoliciesTable() {
		TableLayoutBean outerTable = new TableLayoutBean(TABLE_WIDTH);
		outerTable.setHAlign("center");
		outerTable.setCellSpacing(4);

		RowLayoutBean rlb = new RowLayoutBean();

		CellFormatBean cfb = new CellFormatBean("left", "bottom");
		cfb.setHeight("10");
		cfb.addIndexedChild(new TextNode("HR Division"));
		rlb.addIndexedChild(cfb);

		cfb = new CellFormatBean("left", "bottom");
		cfb.setHeight("10");
		cfb.addIndexedChild(new TextNode("1"));
		rlb.addIndexedChild(cfb);

		cfb = new CellFormatBean("center", "top");
		// All three radio buttons share the name selPolicy, so at most one policy can be chosen.
		cfb.addIndexedChild(new RadioButtonBean("selPolicy"));
		rlb.addIndexedChild(cfb);

		outerTable.addRowLayout(rlb);

		rlb = new RowLayoutBean();

		cfb = new CellFormatBean("top", "left");
		cfb.addIndexedChild(new TextNode("Sales Division"));
		rlb.addIndexedChild(cfb);

		cfb = new CellFormatBean("top", "left");
		cfb.addIndexedChild(new TextNode("2"));
		rlb.addIndexedChild(cfb);

		cfb = new CellFormatBean("center", "top");
		cfb.addIndexedChild(new RadioButtonBean("selPolicy"));
		rlb.addIndexedChild(cfb);

		outerTable.addRowLayout(rlb);

		rlb = new RowLayoutBean();

		cfb = new CellFormatBean("top", "left");
		cfb.addIndexedChild(new TextNode("Default"));
		rlb.addIndexedChild(cfb);

		cfb = new CellFormatBean("top", "left");
		cfb.addIndexedChild(new TextNode("3"));
		rlb.addIndexedChild(cfb);

		cfb = new CellFormatBean("center", "top");
		cfb.addIndexedChild(new RadioButtonBean("selPolicy"));
		rlb.addIndexedChild(cfb);

		outerTable.addRowLayout(rlb);
		rlb = new RowLayoutBean();

		// Spans the three columns of the policy rows, putting the Delete Policy button alone
		// beneath them. It submits delPolicy, so the selPolicy choice is posted with it.
		cfb = new CellFormatBean(3, 0, "left", "bottom");
		cfb.setHeight("60");
		cfb.addIndexedChild(new SubmitButtonBean("Delete Policy", "delPolicy"));
		rlb.addIndexedChild(cfb);

		outerTable.addRowLayout(rlb);

		return outerTable;
	}

	@Override
	protected void setBody() {
		// Separate forms keep the search text and the radio choice in separate submissions, with
		// each button sending only its own form.
		FormBean formSearch = new FormBean("searchForm", "delPolicies.jsp");        
		FormBean formDelPolicy = new FormBean("delPolicy", "delPolicies.jsp");

		formSearch.addIndexedChild(getSearchTable());
		pageLayout.addIndexedChild(formSearch);

		TableLayoutBean innerTable = new TableLayoutBean();
		innerTable.setHAlign("center");
		innerTable.setBorderWidth(1);

		RowLayoutBean rlb = new RowLayoutBean();
		CellFormatBean cfb = new CellFormatBean("center", "top");

		cfb.addIndexedChild(getPoliciesTable());
		rlb.addIndexedChild(cfb);

		innerTable.addIndexedChild(rlb);
		formDelPolicy.addIndexedChild(innerTable);

		pageLayout.addIndexedChild(formDelPolicy);
	}

	/**
	 * Header index 0 and sub-header index 2 are interpreted by the parent classes. setBody then
	 * appends to pageLayout, so each further call adds another copy of both forms.
	 */
	public BaseMutableUINode getPage() {
		super.setHeader(0);
		super.setSubHeader(2);
		setBody();
		return pageLayout;
	}
}
