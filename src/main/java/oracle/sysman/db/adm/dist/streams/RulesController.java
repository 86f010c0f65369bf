/*
 * Serves the web events of the rule-set pages for one stream component (capture, apply or
 * propagation): listing its rules, creating system rules by type, creating user rules, adding
 * existing rules, editing, removing and deleting rules, and managing declarative transformations
 * on a rule. onEvent maps each event name to a handler, and the handler calls a
 * RulesCommandHandler over the request's EMConnection, refreshes the cached RuleSet bean's data
 * source, sets success or error request attributes and returns the page path to render. For that
 * page path, setRequestAttributes, getNavigatorPath and getHelpTopic then supply the page
 * attributes, breadcrumb links and help topic. Instance fields carry the current stream, rule set
 * and rule from one event to the next. A session-scoped RulesCommandHandler holds pending
 * transformation edits until onOkEditRule commits them.
 */
package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.ApplyMsg;
import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.db.rsc.streams.PropagateMsg;
import oracle.sysman.db.rsc.streams.RulesMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.dist.streams.rules.DeclarativeTransBean;
import oracle.sysman.emo.dist.streams.rules.DeclarativeTransList;
import oracle.sysman.emo.dist.streams.rules.RuleList;
import oracle.sysman.emo.dist.streams.rules.RuleSet;
import oracle.sysman.emo.dist.streams.rules.RuleSetDataSource;
import oracle.sysman.emo.dist.streams.rules.RuleSetUIDataSource;
import oracle.sysman.emo.dist.streams.rules.RulesCommandHandler;
import oracle.sysman.emo.dist.streams.rules.SchemaList;
import oracle.sysman.emo.dist.streams.rules.SubsetList;
import oracle.sysman.emo.dist.streams.rules.TableList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Builds on StreamsController. Its onEvent, setRequestAttributes, onSubmitForm, getHelpTopic and
 * handleEvent are the fallbacks or first steps for the overrides below, and it also supplies
 * getEMConnection, setReqAttribute, setErrorMessage, the cached-object helpers and
 * getSelectedIndex.
 */
public class RulesController extends StreamsController
{
	/**
	 * Each debug call below is guarded by isDebugEnabled, so its string concatenation only runs
	 * when debug logging is on for this category.
	 */
	private static final Category s_log = Category.getInstance("eml.streams");
	/**
	 * ctxType, otype and otarget are copied from the request in onViewRuleSet, and getSelectedRule
	 * may also set otype and otarget. Later pages reuse them to build the manual-rule and
	 * function-search URLs even when their own request lacks target and type.
	 */
	String ctxType = null;
	String otype = null;
	String otarget = null;
	/**
	 * Holds the localized rule-type label last chosen in onSearchViewRules. setRequestAttributes
	 * republishes it as the "selected" attribute on RULE_SET_PAGE so the filter keeps its choice.
	 */
	String selected = null;
	/**
	 * Filled lazily from the no-argument RulesCommandHandler.getInstance() by the handlers that
	 * test it for null. Edit-page state and declarative transformation lists instead go through
	 * getInstance(session).
	 */
	RulesCommandHandler handler = null;
	/**
	 * Name and owner of the rule set currently shown. onViewRuleSet, getSelectedRule and the
	 * rule-set lookups in onOkUserRule and onOkAddRule set them, and onOkRemoveRule joins them as
	 * "owner.name".
	 */
	String ruleSetName = null;
	String negativeRuleSetName = null;
	String ruleSetOwner = null;
	/**
	 * Rule-set type for the current stream. The code compares it with "positive", "negative",
	 * "all" and "N/A". onViewRuleSet clears it and then sets it from rule_type, and most create,
	 * add and refresh calls pass it to the handler.
	 */
	String ruleSetType = null;
	/**
	 * Rule under work, always stored in quoted form such as "\"STRM\".\"RULE1\"". onEditRule
	 * splits it back into owner and name at the first dot.
	 */
	String ruleName = null;
	/**
	 * Third element of editRuleInfo's result. setRequestAttributes marks the edit page as a DML
	 * rule only when this equals "DML", ignoring case and spaces.
	 */
	String ruleType = null;	
	/**
	 * streamType is compared with "apply", "capture" and "propagation" to choose breadcrumb
	 * targets and create-page options. Together with streamName it selects whose rule sets the
	 * handler queries.
	 */
	String streamName = null;
	String streamType = null;
	String instanceName = null;
	/**
	 * Starts as "all". It is set to the rule-set type after each successful table refresh, and
	 * setRequestAttributes lowercases it into the "subsetSelected" filter attribute.
	 */
	String ruleSetTypeSelected = "all";
	String newRuleType = null;
	String newUDC = null;
	boolean newDMLChanges = false;
	boolean newDDLChanges = false;
	/**
	 * Exactly one of these six flags is true after onHide or onShow matches a rule_type label. An
	 * unmatched or missing label leaves the previous choice, which is how the create page keeps
	 * its radio selection across hide and show.
	 */
	boolean newGlobal = false;
	boolean newSchema = false;
	boolean newTable = false;
	boolean newSubset = false;
	boolean newMesg = false;
	boolean newMesgProp = false;
	/**
	 * These mirror the DML and DDL checkboxes of the create page. onHide and onShow set each one
	 * from whether the parameter is present, and DML starts checked.
	 */
	boolean isDMLSelected = true;
	boolean isDDLSelected = false;
	/**
	 * Combined with the context path and "/console/" to form MANUAL_RULE_URL on the create page.
	 * addRulesLink declares a local variable of the same name, which hides this field there.
	 */
	private static final String baseURL = "database/dist/streams/rules";
	public static final String PAGE_FORWARD_ATTR = "fwdRqd";
	/**
	 * These are cache-key prefixes. The list getters append the database user name, so each login
	 * keeps its own schema, table, subset and rule lists.
	 */
	public static final String SCHEMA_LIST_BEAN = "schemaListBean";
	public static final String TABLE_LIST_BEAN = "tableListBean";
	public static final String SUBSET_LIST_BEAN = "subsetListBean";
	public static final String RULE_LIST_BEAN = "ruleListBean";
	/**
	 * Cache key for the transformation bean being edited. Unlike the list keys it has no user-name
	 * suffix, and it is also the request attribute name the transformation pages read.
	 */
	public static final String DECLARATIVE_TRANSFORMATION_BEAN = "declarativeTransBean";
	/**
	 * Cache key and request attribute for the list of a rule's declarative transformations shown
	 * on the edit page.
	 */
	public static final String DECLARATIVE_TRANSLIST_BEAN = "declarativeTransListBean";

	/**
	 * Handlers return these page paths as their forward target, and setRequestAttributes,
	 * addRulesLink, getTitle and getHelpTopic compare pageInfo.getFileName() against them.
	 */
	public static final String RULE_SET_PAGE = "/database/dist/streams/rules/viewRuleSet";
	public static final String EDIT_RULE_PAGE = "/database/dist/streams/rules/editRule";
	public static final String REMOVE_CONF_PAGE = "/database/dist/streams/rules/removeConf";
	public static final String DELETE_CONF_PAGE = "/database/dist/streams/rules/deleteConf";
	public static final String CREATE_RULE_PAGE = "/database/dist/streams/rules/createRule";
	public static final String ADD_RULE_PAGE = "/database/dist/streams/rules/addRule";
	public static final String SCHEMA_RULE_PAGE = "/database/dist/streams/rules/schemaRule";
	public static final String TABLE_RULE_PAGE = "/database/dist/streams/rules/tableRule";
	public static final String SUBSET_RULE_PAGE = "/database/dist/streams/rules/subsetRule";
	public static final String MESG_RULE_PAGE = "/database/dist/streams/rules/messageRule";
	public static final String MESG_PROP_RULE_PAGE = "/database/dist/streams/rules/messagePropRule";
	public static final String CREATE_USER_RULE_PAGE = "/database/dist/streams/rules/createUserRule";
	/**
	 * These are the six declarative transformation pages. Every place that checks for one of them
	 * lists all six, so adding a page means updating getBean(pageInfo, pageName),
	 * setRequestAttributes, addRulesLink, getTitle and getHelpTopic together.
	 */
	public static final String ADD_COLUMN_TRANS_PAGE = "/database/dist/streams/rules/addColumn";
	public static final String DELETE_COLUMN_TRANS_PAGE = "/database/dist/streams/rules/deleteColumn";
	public static final String RENAME_COLUMN_TRANS_PAGE = "/database/dist/streams/rules/renameColumn";
	public static final String RENAME_SCHEMA_TRANS_PAGE = "/database/dist/streams/rules/renameSchema";
	public static final String RENAME_TABLE_TRANS_PAGE = "/database/dist/streams/rules/renameTable";
	public static final String KEEP_COLUMN_TRANS_PAGE = "/database/dist/streams/rules/keepColumn";

	/**
	 * onEvent matches these event names exactly, case-sensitively. VIEW_RULE_SET, OK_DELETE_RULE,
	 * OK_REMOVE_RULE, CREATE_USER_RULE and EDIT_RULE are also written into generated URLs, so
	 * their values must match what those links send back.
	 */
	private static String VIEW_RULE_SET = "viewRuleSet";
	private static String EDIT_RULE = "editRule";
	private static String OK_EDIT_RULE = "okEditRule";
	private static String CANCEL_EDIT_RULE = "cancelEditRule";
	private static String REMOVE_RULE = "removeRule";
	private static String OK_REMOVE_RULE = "okRemoveRule";
	private static String CANCEL_REMOVE_RULE = "cancelRemoveRule";
	private static String DELETE_RULE = "deleteRule";
	private static String OK_DELETE_RULE = "okDeleteRule";
	private static String CANCEL_DELETE_RULE = "cancelDeleteRule";
	private static String CREATE_RULE = "createRule";
	private static String CANCEL_CREATE_RULE = "cancelCreateRule";
	private static String OK_CREATE_RULE = "okCreateRule";
	private static String ADD_RULE = "addRule";
	private static String OK_ADD_RULE = "okAddRule";
	private static String CANCEL_ADD_RULE = "cancelAddRule";
	private static String HIDE = "hide";
	private static String SHOW = "show";
	private static String OK_SCHEMA_RULE = "okSchemaRule";
	private static String CANCEL_SCHEMA_RULE = "cancelSchemaRule";
	private static String OK_TABLE_RULE = "okTableRule";
	private static String CANCEL_TABLE_RULE = "cancelTableRule";
	private static String OK_SUBSET_RULE = "okSubsetRule";
	private static String CANCEL_SUBSET_RULE = "cancelSubsetRule";
	private static String SEARCH_SCHEMA = "searchSchema";
	private static String SEARCH_TABLE = "searchTable";
	private static String SEARCH_RULES = "searchRules";
	private static String OK_MESG_RULE = "okMesgRule";
	private static String CANCEL_MESG_RULE = "cancelMesgRule";
	private static String OK_MESG_PROP_RULE = "okMesgPropRule";
	private static String CANCEL_MESG_PROP_RULE = "cancelMesgPropRule";
	private static String CREATE_USER_RULE = "createUserRule";
	private static String CANCEL_USER_RULE = "cancelUserRule";
	private static String OK_USER_RULE = "okUserRule";
	private static String SEARCH_VIEW_RULES = "searchViewRules";
	/**
	 * All six click events go to handleClick, which reads the "event" parameter again to decide
	 * which controls the create page shows or disables.
	 */
	private static String MESSAGE_CLICKED = "messageClicked";
	private static String MESSAGE_P_CLICKED = "messagePropClicked";
	private static String SUBSET_CLICKED = "subsetClicked";
	private static String GLOBAL_CLICKED = "globalClicked";
	private static String SCHEMA_CLICKED = "schemaClicked";
	private static String TABLE_CLICKED = "tableClicked";
	/**
	 * These drive the transformation sub-pages reached from the edit page. Cancelling one returns
	 * straight to the edit page, and editing or deleting works on the row selected in
	 * declTransListTable.
	 */
	private static String ADD_DECLARATIVE_TRANSFORMATION = "addDecTransformation";
	private static String CANCEL_ADD_DECTRANS			 = "cancelAddDecTransformation";
	private static String EDIT_DECLARATIVE_TRANSFORMATION = "editDeclTrans";
	private static String DELETE_DECLARATIVE_TRANSFORMATION = "deleteDeclTrans";

	/**
	 * Dispatches on the event name and returns the page path to forward to. An event no branch
	 * knows goes to super.onEvent, whose result is dropped, and RULE_SET_PAGE is returned. The
	 * "action" branch also falls through to RULE_SET_PAGE when actionType matches none of its six
	 * choices.
	 */
	protected String onEvent(String event, PageInfo pageInfo)
		throws ServletException, IOException
	{
		if (s_log.isDebugEnabled())
			s_log.debug("RulesController :: onEvent => IN");
		if (event.equals(VIEW_RULE_SET))
		{
			return onViewRuleSet(pageInfo);
		}
		else if (event.equals(MESSAGE_CLICKED) ||
			event.equals(MESSAGE_P_CLICKED) ||
			event.equals(SUBSET_CLICKED) ||
			event.equals(TABLE_CLICKED) ||
			event.equals(SCHEMA_CLICKED) ||
			event.equals(GLOBAL_CLICKED))
		{
			return handleClick(pageInfo);
		}
		else if (event.equals(EDIT_RULE))
		{
			return onEditRule(pageInfo);
		}
		else if (event.equals(OK_EDIT_RULE))
		{
			return onOkEditRule(pageInfo);
		}
		else if (event.equals(HIDE))
		{
			return onHide(pageInfo);
		}
		else if (event.equals(CANCEL_USER_RULE))
		{
			return onCancelUserRule(pageInfo);
		}
		else if (event.equals(CANCEL_EDIT_RULE))
		{
			return onCancelEditRule(pageInfo);
		}
		else if (event.equals(OK_USER_RULE))
		{
			return onOkUserRule(pageInfo);
		}
		else if (event.equals(SHOW))
		{
			return onShow(pageInfo);
		}
		else if (event.equals(ADD_RULE))
		{
			return onAddRule(pageInfo);
		}
		else if (event.equals(OK_ADD_RULE))
		{
			return onOkAddRule(pageInfo);
		}
		else if (event.equals(CANCEL_ADD_RULE))
		{
			return onCancelAddRule(pageInfo);
		}
		else if (event.equals(OK_CREATE_RULE))
		{
			return onOkCreateRule(pageInfo);
		}
		else if (event.equals(CREATE_USER_RULE))
		{
			return onCreateUserRule(pageInfo);
		}
		else if (event.equals(CANCEL_CREATE_RULE))
		{
			return onCancelCreateRule(pageInfo);
		}
		else if (event.equals(CANCEL_MESG_RULE))
		{
			return onCancelMesgRule(pageInfo);
		}
		else if (event.equals(CANCEL_MESG_PROP_RULE))
		{
			return onCancelMesgPropRule(pageInfo);
		}
		else if (event.equals(CANCEL_SCHEMA_RULE))
		{
			return onCancelSchemaRule(pageInfo);
		}
		else if (event.equals(CANCEL_TABLE_RULE))
		{
			return onCancelTableRule(pageInfo);
		}
		else if (event.equals(CANCEL_SUBSET_RULE))
		{
			return onCancelSubsetRule(pageInfo);
		}
		else if (event.equals(OK_TABLE_RULE))
		{
			return onOkTableRule(pageInfo);
		}
		else if (event.equals(OK_SUBSET_RULE))
		{
			return onOkSubsetRule(pageInfo);
		}
		else if (event.equals(OK_MESG_PROP_RULE))
		{
			return onOkMesgPropRule(pageInfo);
		}
		else if (event.equals(OK_MESG_RULE))
		{
			return onOkMesgRule(pageInfo);
		}
		else if (event.equals(OK_SCHEMA_RULE))
		{
			return onOkSchemaRule(pageInfo);
		}
		else if (event.equals(DELETE_RULE))
		{
			return onDeleteRule(pageInfo);
		}
		else if (event.equals(REMOVE_RULE))
		{
			return onRemoveRule(pageInfo);
		}
		else if (event.equals(CANCEL_REMOVE_RULE))
		{
			return onCancelRemoveRule(pageInfo);
		}
		else if (event.equals(OK_REMOVE_RULE))
		{
			return onOkRemoveRule(pageInfo);
		}
		else if (event.equals(OK_DELETE_RULE))
		{
			return onOkDeleteRule(pageInfo);
		}
		else if (event.equals(CREATE_RULE))
		{
			return onCreateRule(pageInfo);
		}
		else if (event.equals(SEARCH_SCHEMA))
		{
			return onSearchSchema(pageInfo);
		}
		else if (event.equals(SEARCH_TABLE))
		{
			return onSearchTable(pageInfo);
		}
		else if (event.equals(SEARCH_RULES))
		{
			return onSearchRules(pageInfo);
		}
		else if (event.equals(SEARCH_VIEW_RULES))
		{
			return onSearchViewRules(pageInfo);
		}
		else if(event.equals(ADD_DECLARATIVE_TRANSFORMATION))
		{
			return addDeclarativeTransformation(pageInfo);
		}
		else if(event.equals(CANCEL_ADD_DECTRANS))
		{
			// Cancelling a transformation returns to the edit page without touching the cached
			// transformation bean or the session lists.
			return EDIT_RULE_PAGE;
		}
		else if(event.equals(EDIT_DECLARATIVE_TRANSFORMATION))
		{
			return onEditDeclarativeTransformation(pageInfo);
		}
		else if(event.equals(DELETE_DECLARATIVE_TRANSFORMATION))
		{
			return onDeleteDeclarativeTransformation(pageInfo);
		}
		else if (event.equals("action"))
		{
			// Copies request parameters into the bean that getBean(pageInfo, pageName) picks for
			// the submitting page. Only then is the cached transformation bean discarded, so the
			// next line builds a fresh one.
			onSubmitForm(pageInfo, null);
			removeCachedObject(pageInfo, DECLARATIVE_TRANSFORMATION_BEAN);
			// The fresh bean comes from the rule_name parameter. That parameter must hold the
			// quoted owner.name form, because with no cached bean and no rule_name
			// getDeclarativeTransformBean returns null.
			DeclarativeTransBean bean = getDeclarativeTransformBean(pageInfo);
			bean.setOperation("ADD");
			bean.setIsNew(true);
			HttpServletRequest request = pageInfo.getServletRequest();
			String choice = request.getParameter("actionType");
			String ruleName = request.getParameter("rule_name");
			String condition = request.getParameter("condition");
			String transFunction = request.getParameter("trans");
			// The rule name, condition and function the user had on the edit page are parked in
			// the session's command handler. The EDIT_RULE_PAGE branch of setRequestAttributes reads
			// them back when the user returns from a transformation page.
			RulesCommandHandler handler = RulesCommandHandler.getInstance(request.getSession());
			handler.setRuleName(ruleName);
			handler.setRuleCondition(condition);
			handler.setTransformationFunction(transFunction);
			if(s_log.isDebugEnabled())
				s_log.debug("####### RulesController :: onEvent => event: " + event + " choice: " + choice + " DTBean: " + bean);
			// A blank choice opens the add-column page without setting a declarative type on the
			// bean.
			if (choice == null || choice.trim().equalsIgnoreCase(""))
			{
				return ADD_COLUMN_TRANS_PAGE;
			}
			else if (choice.equalsIgnoreCase("ADD_COLUMN"))
			{
				// These type strings are matched again in onEditDeclarativeTransformation to
				// reopen the right page, so the two sets must stay identical. Note "KEEP COLUMNS"
				// is plural here.
				bean.setDeclarativeType("ADD COLUMN");
				return ADD_COLUMN_TRANS_PAGE;
			}
			else if (choice.equalsIgnoreCase("DELETE_COLUMN"))
			{
				bean.setDeclarativeType("DELETE COLUMN");
				return DELETE_COLUMN_TRANS_PAGE;
			}
			else if (choice.equalsIgnoreCase("RENAME_COLUMN"))
			{
				bean.setDeclarativeType("RENAME COLUMN");
				return RENAME_COLUMN_TRANS_PAGE;
			}
			else if (choice.equalsIgnoreCase("RENAME_SCHEMA"))
			{
				bean.setDeclarativeType("RENAME SCHEMA");
				return RENAME_SCHEMA_TRANS_PAGE;
			}
			else if (choice.equalsIgnoreCase("RENAME_TABLE"))
			{
				bean.setDeclarativeType("RENAME TABLE");
				return RENAME_TABLE_TRANS_PAGE;
			}
			else if (choice.equalsIgnoreCase("KEEP_COLUMN"))
			{
				bean.setDeclarativeType("KEEP COLUMNS");
				return KEEP_COLUMN_TRANS_PAGE;
			}			
		}
		else
		{
			// Events handled by StreamsController still end on RULE_SET_PAGE, because the parent's
			// return value is ignored.
			super.onEvent(event, pageInfo);
		}
		if (s_log.isDebugEnabled())
			s_log.debug("RulesController :: onEvent => OUT");
		return RULE_SET_PAGE;
	}

	/**
	 * Returns to the system-rule create page. setRequestAttributes sees the CANCEL_USER_RULE event
	 * there and preselects the schema rule option.
	 */
	public String onCancelUserRule(PageInfo pageInfo)
	{
		return CREATE_RULE_PAGE;
	}

	public String onCancelEditRule(PageInfo pageInfo)
	{
		return RULE_SET_PAGE;
	}

	/**
	 * Only routes to the user-rule page. setRequestAttributes adds its function-search URL and
	 * default rule-set type.
	 */
	public String onCreateUserRule(PageInfo pageInfo)
	{
		return CREATE_USER_RULE_PAGE;
	}

	/**
	 * Filters the rule-set table by rule type, owner and rule-set name for the current stream and
	 * returns the pageName parameter. It returns null when ruleType or pageName is missing, or
	 * when the message bundle cannot be loaded. A SQLException is turned into ERR and displayError
	 * attributes, and the same page is still returned.
	 */
	public String onSearchViewRules(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		String searchOwner = request.getParameter("ownerName");
		String ruleType = request.getParameter("ruleType");
		int selType = -1;
		boolean showAll = false;
		if ((ruleType != null) && (pageName != null))
		{
			if (handler == null)
				handler = RulesCommandHandler.getInstance();
			String subsetSelected = request.getParameter("subsetType");
			// A non-empty subsetType replaces the controller's ruleSetType, so the filter choice
			// persists into later create and add events.
			if ((subsetSelected != null) && (!subsetSelected.equals("")))
				ruleSetType = subsetSelected;
			String ruleSetName = request.getParameter("ruleSet");
			// An empty or missing ruleSet parameter becomes "%" before it is passed to
			// searchViewRules.
			if ((ruleSetName == null) || (ruleSetName.equals("")))
				ruleSetName = "%";
			this.ruleSetTypeSelected = ruleSetType;
			Vector data = new Vector();
			try
			{
				EMConnection conn = getEMConnection(pageInfo);
				if ((searchOwner != null) && (!searchOwner.equals("")))
				{
					// The owner filter is uppercased, and a missing owner becomes an empty string
					// rather than null. The normalized value is echoed back as the ownerName
					// attribute.
					searchOwner = searchOwner.toUpperCase();
				}
				else
					searchOwner = "";
				ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
				if (rb == null)
					return null;

				// ruleType holds the localized label the page posted, so it must come from the
				// same bundle and locale. Schema maps to selType 0, global to 1 and table to 2.
				// Any other label, including SHOW_ALL_SK, sets showAll with selType left at -1.
				if (ruleType.equals(rb.getString("SCHEMA_SK")))
				{
					setReqAttribute(request, "selected", rb.getString("SCHEMA_SK"));
					this.selected = rb.getString("SCHEMA_SK");
					selType = 0;
				}
				else if (ruleType.equals(rb.getString("GLOBAL_SK")))
				{
					this.selected = rb.getString("GLOBAL_SK");
					setReqAttribute(request, "selected", rb.getString("GLOBAL_SK"));
					selType = 1;
				}
				else if (ruleType.equals(rb.getString("TABLE_SK")))
				{
					setReqAttribute(request, "selected", rb.getString("TABLE_SK"));
					this.selected = rb.getString("TABLE_SK");
					selType = 2;
				}
				else
				{
					setReqAttribute(request, "selected", rb.getString("SHOW_ALL_SK"));
					this.selected = rb.getString("SHOW_ALL_SK");
					showAll = true;
				}
				if (ruleType.equals(rb.getString("SHOW_ALL_SK")))
					showAll = true;

				// The search is scoped to the stream kept in the streamType and streamName fields,
				// which onViewRuleSet or getSelectedRule must have set earlier.
				data = handler.searchViewRules(conn, ruleSetName, searchOwner, ruleSetType, selType, showAll, this.streamType, this.streamName);
				// The results replace the rows of the cached RuleSet bean's data source in place,
				// so the table that RULE_SET_PAGE renders shows them.
				RuleSet bean = (RuleSet)getBean(pageInfo);
				if (bean != null)
				{
					RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
					RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
					ds.populateData(data);
					ds.setPageInfo(pageInfo);
					this.ruleSetTypeSelected = this.ruleSetType;
				}
				setReqAttribute(request, "ownerName", searchOwner);
			}
			catch (SQLException ex)
			{
				if (s_log.isDebugEnabled())
					s_log.debug("RulesController : Exception getting rule names " + ex.toString());
				ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
				setReqAttribute(request, "ERR", ex.toString());
				setReqAttribute(request, "displayError", "true");
			}
			return pageName;
		}
		return null;
	}

	/**
	 * Loads rules matching the owner and rule-name search into the cached RuleList for the
	 * add-rule page. A non-empty ruleSetType is kept for onOkAddRule. The pageName parameter is
	 * returned whether or not the query fails.
	 */
	public String onSearchRules(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		String searchOwner = request.getParameter("ownerName");
		String ruleName = request.getParameter("ruleName");
		String ruleSetName = request.getParameter("ruleSet");
		String ruleSetType = request.getParameter("ruleSetType");
		if ((ruleSetType != null) && (!ruleSetType.equals("")))
			this.ruleSetType = ruleSetType;

		if (handler == null)
			handler = RulesCommandHandler.getInstance();
		Vector data = new Vector();
		try
		{
			EMConnection conn = getEMConnection(pageInfo);
			// The owner is passed exactly as typed, unlike onSearchViewRules and onSearchSchema,
			// which uppercase their search text.
			data = handler.getRules(conn, searchOwner, ruleName);
			RuleList listBean = getRuleList(pageInfo);
			listBean.populate(data);
		}
		catch (SQLException ex)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("RulesController : Exception getting rule names " + ex.toString());
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "ERR", ex.toString());
			setReqAttribute(request, "displayError", "true");
		}
		setReqAttribute(request, "ownerName", searchOwner);
		return pageName;
	}

	/**
	 * Runs the table search shared by the table-rule and subset-rule pages. The result fills
	 * whichever list pageName names, and the search terms are echoed back as schmName and tabName.
	 * An unknown pageName or a SQL error ends on TABLE_RULE_PAGE. A missing pageName returns null.
	 */
	public String onSearchTable(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		String searchSchema = request.getParameter("schemaName");
		String tableName = request.getParameter("tableName");
		
		if ((request != null) && (pageName != null))
		{
			if (handler == null)
				handler = RulesCommandHandler.getInstance();
			Vector data = new Vector();
			EMConnection conn = getEMConnection(pageInfo);
			try
			{
				data = handler.getTables(conn, searchSchema, tableName);
				if (searchSchema != null)
				{
					setReqAttribute(request, "schmName", searchSchema);
				}
				if (tableName != null)
				{
					setReqAttribute(request, "tabName", tableName);
				}				
				TableList listBean = null;
				if (pageName.equals(TABLE_RULE_PAGE))
				{
					listBean = getTableList(pageInfo);
					listBean.populate(data);
					return TABLE_RULE_PAGE;
				}
				else if (pageName.equals(SUBSET_RULE_PAGE))
				{
					SubsetList listBean1 = getSubsetList(pageInfo);
					listBean1.populate(data);
					return SUBSET_RULE_PAGE;
				}
				return TABLE_RULE_PAGE;
			}
			catch (SQLException ex)
			{
				if (s_log.isDebugEnabled())
					s_log.debug("RulesController : Exception getting table names " + ex.toString());
				ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
				setReqAttribute(request, "ERR", ex.toString());
				setReqAttribute(request, "displayError", "true");
				return TABLE_RULE_PAGE;
			}
		}
		return null;
	}

	/**
	 * Non-empty search text is uppercased and passed to searchSchemas, while an empty search
	 * reloads every schema with getSchemas. The cached SchemaList is repopulated either way, and
	 * the result is always SCHEMA_RULE_PAGE.
	 */
	public String onSearchSchema(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String searchString = request.getParameter("schemaName");

		if (handler == null)
			handler = RulesCommandHandler.getInstance();
		Vector data = new Vector();
		try
		{
			if ((searchString != null) && (!searchString.equals("")))
			{
				//Convert user input to Capitals for search.
				data = handler.searchSchemas(getEMConnection(pageInfo), searchString.toUpperCase());
			}
			else
			{
				data = handler.getSchemas(getEMConnection(pageInfo));
			}
			SchemaList listBean = getSchemaList(pageInfo);
			listBean.populate(data);
		}
		catch (SQLException ex)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("RulesController : Exception getting schemas names " + ex.toString());
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "ERR", ex.toString());
			setReqAttribute(request, "displayError", "true");
		}
		return SCHEMA_RULE_PAGE;
	}

	/**
	 * Handles collapsing the options area of the create-rule page. It records the posted rule type
	 * and DML/DDL checkboxes in the fields, publishes attributes that select and enable the
	 * matching controls, and sets ToShow to false. onShow does the same with ToShow true.
	 */
	public String onHide(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String rule_type = request.getParameter("rule_type");
		String dmlChanges = request.getParameter("dml_changes");
		String ddlChanges = request.getParameter("ddl_changes");
		ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
		// Checkbox parameters are present only when checked, so presence alone sets the flag
		// whatever its value.
		if (dmlChanges != null)
		{
			this.isDMLSelected = true;
		}
		else
			this.isDMLSelected = false;
		if (ddlChanges != null)
		{
			this.isDDLSelected = true;
		}
		else
			this.isDDLSelected = false;
		// rule_type is the localized radio label and is compared with RulesMsg strings. A null or
		// unmatched value leaves all six flags as they were.
		if (rule_type != null)
		{
			if (rule_type.equals(rb.getString("GLOBAL_RULE")))
			{
				this.newGlobal = true;
				this.newSchema = false;
				this.newTable = false;
				this.newSubset = false;
				this.newMesg = false;
				this.newMesgProp = false;
			}
			else if (rule_type.equals(rb.getString("SCHEMA_RULE")))
			{
				this.newGlobal = false;
				this.newSchema = true;
				this.newTable = false;
				this.newSubset = false;
				this.newMesg = false;
				this.newMesgProp = false;
			}
			else if (rule_type.equals(rb.getString("TABLE_RULE")))
			{
				this.newGlobal = false;
				this.newSchema = false;
				this.newTable = true;
				this.newSubset = false;
				this.newMesg = false;
				this.newMesgProp = false;
			}
			else if (rule_type.equals(rb.getString("SUBSET_RULE")))
			{
				this.newGlobal = false;
				this.newSchema = false;
				this.newTable = false;
				this.newSubset = true;
				this.newMesg = false;
				this.newMesgProp = false;
			}
			else if (rule_type.equals(rb.getString("MESG_RULE")))
			{
				this.newGlobal = false;
				this.newSchema = false;
				this.newTable = false;
				this.newSubset = false;
				this.newMesg = true;
				this.newMesgProp = false;
			}
			else if (rule_type.equals(rb.getString("MESG_PROP_RULE")))
			{
				this.newGlobal = false;
				this.newSchema = false;
				this.newTable = false;
				this.newSubset = false;
				this.newMesg = false;
				this.newMesgProp = true;
			}
		}
		setReqAttribute(request, "ToShow", Boolean.valueOf("false"));
		// Only the first true flag is published. Subset rules disable the DDL and user-condition
		// inputs, and both message kinds also disable DML.
		if (this.newGlobal)
			setReqAttribute(request, "global", new Boolean(true));
		else if (this.newSchema)
			setReqAttribute(request, "schema", new Boolean(true));
		else if (this.newTable)
			setReqAttribute(request, "table", new Boolean(true));
		else if (this.newSubset)
		{
			setReqAttribute(request, "subset", new Boolean(true));
			setReqAttribute(request, "disableDDL", new Boolean(true));
			setReqAttribute(request, "disableUDC", new Boolean(true));
		}
		else if (this.newMesg)
		{
			setReqAttribute(request, "message", new Boolean(true));
			setReqAttribute(request, "disableDDL", new Boolean(true));
			setReqAttribute(request, "disableUDC", new Boolean(true));
			setReqAttribute(request, "disableDML", new Boolean(true));
		}
		else if (this.newMesgProp)
		{
			setReqAttribute(request, "messageProp", new Boolean(true));
			setReqAttribute(request, "disableDDL", new Boolean(true));
			setReqAttribute(request, "disableUDC", new Boolean(true));
			setReqAttribute(request, "disableDML", new Boolean(true));
		}
		setReqAttribute(request, "ddl_changes", new Boolean(this.isDDLSelected));
		setReqAttribute(request, "dml_changes", new Boolean(this.isDMLSelected));
		return CREATE_RULE_PAGE;
	}

	/**
	 * Counterpart of onHide for expanding the options area. The flag handling is identical, and it
	 * ends with ToShow set to true.
	 */
	public String onShow(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String rule_type = request.getParameter("rule_type");
		String dmlChanges = request.getParameter("dml_changes");
		String ddlChanges = request.getParameter("ddl_changes");
		ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
		if (dmlChanges != null)
		{
			this.isDMLSelected = true;
		}
		else
			this.isDMLSelected = false;
		if (ddlChanges != null)
		{
			this.isDDLSelected = true;
		}
		else
			this.isDDLSelected = false;
		if (rule_type != null)
		{
			if (rule_type.equals(rb.getString("GLOBAL_RULE")))
			{
				this.newGlobal = true;
				this.newSchema = false;
				this.newTable = false;
				this.newSubset = false;
				this.newMesg = false;
				this.newMesgProp = false;
			}
			else if (rule_type.equals(rb.getString("SCHEMA_RULE")))
			{
				this.newGlobal = false;
				this.newSchema = true;
				this.newTable = false;
				this.newSubset = false;
				this.newMesg = false;
				this.newMesgProp = false;
			}
			else if (rule_type.equals(rb.getString("TABLE_RULE")))
			{
				this.newGlobal = false;
				this.newSchema = false;
				this.newTable = true;
				this.newSubset = false;
				this.newMesg = false;
				this.newMesgProp = false;
			}
			else if (rule_type.equals(rb.getString("SUBSET_RULE")))
			{
				this.newGlobal = false;
				this.newSchema = false;
				this.newTable = false;
				this.newSubset = true;
				this.newMesg = false;
				this.newMesgProp = false;
			}
			else if (rule_type.equals(rb.getString("MESG_RULE")))
			{
				this.newGlobal = false;
				this.newSchema = false;
				this.newTable = false;
				this.newSubset = false;
				this.newMesg = true;
				this.newMesgProp = false;
			}
			else if (rule_type.equals(rb.getString("MESG_PROP_RULE")))
			{
				this.newGlobal = false;
				this.newSchema = false;
				this.newTable = false;
				this.newSubset = false;
				this.newMesg = false;
				this.newMesgProp = true;
			}
		}

		// The same attribute choices as onHide, so the create page looks the same whichever way
		// the section is toggled.
		if (this.newGlobal)
			setReqAttribute(request, "global", new Boolean(true));
		else if (this.newSchema)
			setReqAttribute(request, "schema", new Boolean(true));
		else if (this.newTable)
			setReqAttribute(request, "table", new Boolean(true));
		else if (this.newSubset)
		{
			setReqAttribute(request, "subset", new Boolean(true));
			setReqAttribute(request, "disableDDL", new Boolean(true));
			setReqAttribute(request, "disableUDC", new Boolean(true));
		}
		else if (this.newMesg)
		{
			setReqAttribute(request, "message", new Boolean(true));
			setReqAttribute(request, "disableDDL", new Boolean(true));
			setReqAttribute(request, "disableUDC", new Boolean(true));
			setReqAttribute(request, "disableDML", new Boolean(true));
		}
		else if (this.newMesgProp)
		{
			setReqAttribute(request, "messageProp", new Boolean(true));
			setReqAttribute(request, "disableDDL", new Boolean(true));
			setReqAttribute(request, "disableUDC", new Boolean(true));
			setReqAttribute(request, "disableDML", new Boolean(true));
		}
		setReqAttribute(request, "ddl_changes", new Boolean(this.isDDLSelected));
		setReqAttribute(request, "dml_changes", new Boolean(this.isDMLSelected));
		setReqAttribute(request, "ToShow", Boolean.valueOf("true"));
		return CREATE_RULE_PAGE;
	}

	/**
	 * Saves the edit-rule form. It needs a non-empty condition, skips all database work when
	 * nothing changed, and otherwise updates the condition, then the transformation function, then
	 * commits any queued declarative transformations. On success it shows RULE_SET_PAGE with a
	 * message naming the rule. Validation or SQL errors return the pageName parameter with error
	 * attributes.
	 */
	public String onOkEditRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String ruleName = request.getParameter("rule_name");
		String condition = request.getParameter("condition");
		String transFunction = request.getParameter("trans");
		String condition_old = request.getParameter("condition_old");
		String transFunction_old = request.getParameter("trans_old");
		int result = -1;
		RulesCommandHandler handler = RulesCommandHandler.getInstance(request.getSession());
		// A missing condition is rejected before any database call, and the user stays on the
		// submitting page.
		if ((condition == null) || (condition.equals("")))
		{
			Hashtable errors = new Hashtable();
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			if (rb == null)
				return null;
			setErrorMessage(request, rb.getString("NO_RULE_CONDITION"), "error", rb.getString("RULE_CONDITION"), errors);
			return request.getParameter("pageName");
		}
		try
		{
			// Nothing is written when condition and function equal the hidden _old values and both
			// session transformation lists are empty. The trans parameter must be present for this
			// comparison to run.
			if ((condition.equals(condition_old))&&(transFunction.equals(transFunction_old))&&(handler.getNewDecTransList().isEmpty()) && (handler.getNewDTListFromDB().isEmpty()))
			{
				return RULE_SET_PAGE;
			}
			// editRule's result gates the next block. Only a result of 1 goes on to set or clear
			// the rule's transformation function, and that call's result then replaces it.
			result = handler.editRule( getEMConnection(pageInfo), ruleName, condition );
			if (result == 1)
			{
				if ((transFunction != null) && (!transFunction.equals("")))
				{
					// The function name is checked against the database before it is attached.
					// When it is invalid, the entered condition and function are put back on the
					// page so the user can correct them.
					if (!handler.isValidFunction(transFunction, getEMConnection(pageInfo)))
					{
						Hashtable errors = new Hashtable();
						ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
						setErrorMessage(request, rb.getString("INVALID_FUNC"), "error", rb.getString("ASSC_TRANS"), errors);
						setReqAttribute(request, "RULE_CONDITION", condition);
						setReqAttribute(request, "TRANS_FUNC", transFunction);
						return request.getParameter("pageName");
					}
					result = handler.addTransformation(getEMConnection(pageInfo), transFunction, ruleName);
				}
				else
				{
					// An empty function field detaches any existing transformation from the rule.
					result = handler.removeTransformation(getEMConnection(pageInfo), ruleName);
				}
			}
			// Queued declarative transformation adds and removes are written whatever the
			// condition update returned, so they land even when only transformations changed.
			handler.commitDecTransChangesToDB(getEMConnection(pageInfo));
			
			// The table is refreshed only when the final result is 0. Element 2 of
			// getRulesInRuleSet's result holds the rule rows, which replace the data source
			// contents.
			if (result == 0)
			{
				Vector rules = handler.getRulesInRuleSet(streamType,
						streamName,
						this.ruleSetType,
						getEMConnection(pageInfo));
				RuleSet bean = (RuleSet)getBean(pageInfo);
				if (bean != null)
				{
					RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
					RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
					ds.populateData((Vector)rules.elementAt(2));
					ds.setPageInfo(pageInfo);
					this.ruleSetTypeSelected = this.ruleSetType;
				}
			}
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			MessageFormat msgFmt = new MessageFormat(rb.getString("RULE_EDIT_SUC"));
			Object[] args = { ruleName };
			String msg = msgFmt.format(args);
			setReqAttribute(request, "SUCC", msg);
			setReqAttribute(request, "display", "true");
			return RULE_SET_PAGE;
		}
		catch(SQLException ex)
		{
			if(s_log.isDebugEnabled())
				s_log.debug("RulesController:onOkEditRule : "+ex.toString());

			ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
			Hashtable errors = new Hashtable();
			errors.put("titleText", dbrb.getString("SQL_ERROR"));
			errors.put("mainText", ex.getMessage());
			setReqAttribute(request, "errors", errors);

			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "ERR", ex.toString());
			setReqAttribute(request, "displayError", "true");
			return request.getParameter("pageName");
		}
	}//end onOkEditRule()

	/**
	 * Creates a user-written rule. It checks in order for a rule-set type, a rule name and a
	 * condition, and each failure sends the user back to the user-rule page with one message. It
	 * then finds the stream's rule set of that type, creates the rule, adds it to that set and
	 * attaches the optional transformation. Each step runs only when the previous one returned 0.
	 */
	public String onOkUserRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String ruleName = request.getParameter("rule_name");
		String condition = request.getParameter("condition");
		String transFunction = request.getParameter("trans");
		int result = -1;
		try
		{
			String ruleSetType = request.getParameter("ruleSetType");
			// A posted ruleSetType overrides the field. Without one, the field must already hold a
			// concrete type, since "all" cannot name a single rule set.
			if ((ruleSetType != null) && (!ruleSetType.equals("")))
				this.ruleSetType = ruleSetType;
			else if ((this.ruleSetType == null) ||
				(this.ruleSetType.equals("")) ||
				(this.ruleSetType.equals("all")))
			{
				Hashtable errors = new Hashtable();
				ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), NLSUtil.getClientLocale(request));
				errors.put(rb.getString("ERROR"), rb.getString("SELECT_RULE_SET_TYPE"));
				setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
				return CREATE_USER_RULE_PAGE;
			}
			if ((ruleName == null) || (ruleName.equals("")))
			{
				Hashtable errors = new Hashtable();
				ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), NLSUtil.getClientLocale(request));
				errors.put(rb.getString("ERROR"), rb.getString("ENTER_RULE_NAME"));
				setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
				return CREATE_USER_RULE_PAGE;
			}
			if ((condition == null) || (condition.equals("")))
			{
				Hashtable errors = new Hashtable();
				ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), NLSUtil.getClientLocale(request));
				errors.put(rb.getString("ERROR"), rb.getString("ENTER_RULE_CONDITION"));
				setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
				return CREATE_USER_RULE_PAGE;
			}
			// getStreamsRuleSets returns the rule-set name at index 0 and its owner at index 1.
			// When it returns nothing, the fields keep their earlier values.
			Vector ruleSet = handler.getStreamsRuleSets(this.streamType,
				this.streamName,
				this.ruleSetType,
				getEMConnection(pageInfo));
			if ((ruleSet != null) && (ruleSet.size() > 0))
			{
				this.ruleSetOwner = ((String)ruleSet.get(1));
				this.ruleSetName = ((String)ruleSet.get(0));
			}
			// When the rule set name is empty the rule is created but not added to any set. When
			// the function is empty no transformation is attached.
			result = handler.createUserRule( getEMConnection(pageInfo), ruleName, condition );
			if ((result == 0) && (this.ruleSetName != null) &&
				(!this.ruleSetName.equals("")))
			{
				result = handler.addRule(getEMConnection(pageInfo), this.ruleSetOwner, this.ruleSetName, ruleName);
			}
			if ((result == 0) && (transFunction != null) && (!transFunction.equals("")))
				result = handler.addTransformation(getEMConnection(pageInfo), transFunction, ruleName);
			if (result == 0)
			{
				Vector rules = handler.getRulesInRuleSet(this.streamType,
						this.streamName,
						ruleSetType,
						getEMConnection(pageInfo));
				RuleSet bean = (RuleSet)getBean(pageInfo);
				if (bean != null)
				{
					RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
					RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
					ds.populateData((Vector)rules.elementAt(2));
					ds.setPageInfo(pageInfo);
					this.ruleSetTypeSelected = ruleSetType;
				}
			}
			// The success message is set on every path that reaches here without an exception,
			// whatever the result codes were.
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "SUCC", rb.getString("RULE_SUC"));
			setReqAttribute(request, "display", "true");
			return RULE_SET_PAGE;
		}
		catch (SQLException ex)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("RulesController => createUserRule : " + ex.toString());
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "ERR", ex.toString());
			setReqAttribute(request, "displayError", "true");
			return request.getParameter("pageName");
		}
	}

	/**
	 * Handles the radio clicks on the create-rule page. It reads the "event" parameter and
	 * publishes which rule kind is selected and which inputs to disable, without changing any
	 * controller fields. Subset disables DDL and user condition, and both message kinds also
	 * disable DML.
	 */
	public String handleClick(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String event = request.getParameter("event");
		if (event == null)
		{
			return CREATE_RULE_PAGE;
		}
		if (event.equals(SUBSET_CLICKED))
		{
			setReqAttribute(request, "disableDDL", new Boolean(true));
			setReqAttribute(request, "disableUDC", new Boolean(true));
			setReqAttribute(request, "subset", new Boolean(true));
		}
		else if (event.equals(MESSAGE_CLICKED))
		{
			setReqAttribute(request, "disableDDL", new Boolean(true));
			setReqAttribute(request, "disableUDC", new Boolean(true));
			setReqAttribute(request, "disableDML", new Boolean(true));
			setReqAttribute(request, "message", new Boolean(true));
		}
		else if (event.equals(MESSAGE_P_CLICKED))
		{
			setReqAttribute(request, "disableDDL", new Boolean(true));
			setReqAttribute(request, "disableUDC", new Boolean(true));
			setReqAttribute(request, "disableDML", new Boolean(true));
			setReqAttribute(request, "messageProp", new Boolean(true));
		}
		else if (event.equals(GLOBAL_CLICKED))
		{
			setReqAttribute(request, "global", new Boolean(true));
		}
		else if (event.equals(SCHEMA_CLICKED))
		{
			setReqAttribute(request, "schema", new Boolean(true));
		}
		else if (event.equals(TABLE_CLICKED))
		{
			setReqAttribute(request, "table", new Boolean(true));
		}
		return CREATE_RULE_PAGE;
	}

	/**
	 * Second step of creating a system rule. It needs rule_type and a concrete rule-set type, then
	 * dispatches on the localized rule-type label. Global rules are created at once, while the
	 * other kinds move to a page that gathers their objects. A missing or unmatched rule_type goes
	 * back to RULE_SET_PAGE.
	 */
	public String onOkCreateRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String rule_type = request.getParameter("rule_type");
		ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
		if (rule_type == null)
		{
			return RULE_SET_PAGE;
		}
		// As in onOkUserRule, an empty parameter falls back to the field, and an unset or "all"
		// field is an error shown on the create page.
		String ruleSetType = request.getParameter("ruleSetType");
		if ((ruleSetType != null) && (!ruleSetType.equals("")))
			this.ruleSetType = ruleSetType;
		else if ((this.ruleSetType == null) ||
			(this.ruleSetType.equals("")) ||
			(this.ruleSetType.equals("all")))
		{
			Hashtable errors = new Hashtable();
			NLSUtil.getClientLocale(request);
			errors.put(rb.getString("ERROR"), rb.getString("SELECT_RULE_SET_TYPE"));
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return CREATE_RULE_PAGE;
		}
		if (rule_type.equals(rb.getString("GLOBAL_RULE")))
			return createGlobalRule(pageInfo);
		if (rule_type.equals(rb.getString("SCHEMA_RULE")))
			return createSchemaRule(pageInfo);
		if (rule_type.equals(rb.getString("TABLE_RULE")))
			return createTableRule(pageInfo);
		if (rule_type.equals(rb.getString("SUBSET_RULE")))
			return createSubsetRule(pageInfo);
		if (rule_type.equals(rb.getString("MESG_RULE")))
			return createMesgRule(pageInfo);
		if (rule_type.equals(rb.getString("MESG_PROP_RULE")))
			return createMesgPropRule(pageInfo);
		return RULE_SET_PAGE;
	}

	/**
	 * Only routes to the add-rule page. The candidate rules come from the cached RuleList that
	 * onSearchRules fills.
	 */
	public String onAddRule(PageInfo pageInfo)
	{
		return ADD_RULE_PAGE;
	}

	/**
	 * Saves the transformation form into the session's pending lists. Request parameters are first
	 * copied onto the cached bean, and the bean validates itself for the client locale. Any error
	 * returns to the same page with a title and main text. A valid bean gets its description built
	 * and is queued, and the user goes back to the edit page.
	 */
	public String addDeclarativeTransformation(PageInfo pageInfo)
	{
		Hashtable errors = null;
		onSubmitForm(pageInfo, null);
		DeclarativeTransBean dtBean = getDeclarativeTransformBean(pageInfo);
		errors = new Hashtable();

		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");

		dtBean.validate(errors, NLSUtil.getClientLocale(request));
		if ((errors != null) && (!errors.isEmpty()))
		{
			ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
			errors.put("titleText", rb.getString("VALIDATION_ERROR"));
			errors.put("mainText", rb.getString("EXAMINE_AND_CORRECT"));
			setReqAttribute(request, "errors", errors);

			return pageName;

		}
		else
		{
			dtBean.constructDescription(NLSUtil.getClientLocale(request));
			RulesCommandHandler handler = RulesCommandHandler.getInstance(request.getSession());
			// New transformations go to the new-transformation list, while edited ones already in
			// the database go to the DB-change list. onOkEditRule commits both, and
			// onDeleteDeclarativeTransformation relies on the same split.
			if(dtBean.isNew())
			{
				handler.updateNewDecTransList(dtBean);
			}
			else
				handler.updateNewDTListFromDB(dtBean);
			// The bean is dropped from the cache once it is queued, so the next transformation
			// page gets a new bean from getDeclarativeTransformBean.
			dtBean = null;
			removeCachedObject(pageInfo, DECLARATIVE_TRANSFORMATION_BEAN);
			setCachedObject(pageInfo, DECLARATIVE_TRANSFORMATION_BEAN, dtBean);
			DeclarativeTransBean declarativeTransBean = (DeclarativeTransBean)
						getCachedObject(pageInfo, DECLARATIVE_TRANSFORMATION_BEAN);
			if(s_log.isDebugEnabled())
				s_log.debug("##### addDeclarativeTransformation: DeclarativeTransBean removed from cache: declarativeTransBean: " + declarativeTransBean);

		}
		return EDIT_RULE_PAGE;
	}

	/**
	 * Deletes the selected transformation in the session lists only; nothing reaches the database
	 * until onOkEditRule. A transformation that is only pending is dropped outright. One already
	 * stored is marked REMOVE, queued in the DB-change list and taken out of the displayed DB
	 * list. With no row selected, the user just returns to the edit page.
	 */
	public String onDeleteDeclarativeTransformation(PageInfo pageInfo)
	{
		int selectedIndex = getSelectedDTIndex(pageInfo);
		if(selectedIndex != -1)
		{
			RulesCommandHandler handler = RulesCommandHandler.getInstance(pageInfo.getServletRequest().getSession());
			DeclarativeTransList dtList = getDeclarativeTransList(pageInfo);
			// Column 3 of the transformation list holds the DeclarativeTransBean itself, which is
			// why the removeElement calls can find it by identity.
			DeclarativeTransBean dtBean = (DeclarativeTransBean)dtList.getDataAt(selectedIndex, 3);
			if(dtBean.isNew())
			{
				handler.getNewDecTransList().removeElement(dtBean);
			}
			else
			{
				dtBean.setOperation("REMOVE"); //keep it in the pending list, marked as REMOVE
				handler.getNewDTListFromDB().addElement(dtBean);
				handler.getDecTransListFromDB().removeElement(dtBean);
			}
		}

		return EDIT_RULE_PAGE;
	}

	/**
	 * Reopens the selected transformation for editing. The bean is marked as an ADD operation that
	 * is not being created, which makes getHeader say edit rather than add, and it is cached as
	 * the current bean. isNew is left alone, so saving still routes it by where it came from. The
	 * page is chosen from the declarative type string, and an unknown type opens the add-column
	 * page.
	 */
	public String onEditDeclarativeTransformation(PageInfo pageInfo)
	{
		int selectedIndex = getSelectedDTIndex(pageInfo);
		if(selectedIndex != -1)
		{
			DeclarativeTransList dtList = getDeclarativeTransList(pageInfo);
			DeclarativeTransBean dtBean = (DeclarativeTransBean)dtList.getDataAt(selectedIndex, 3);
			dtBean.setOperation("ADD");
			dtBean.setIsCreating(false);
			setCachedObject(pageInfo, DECLARATIVE_TRANSFORMATION_BEAN, dtBean);
			if(dtBean.getDeclarativeType().trim().equalsIgnoreCase("ADD COLUMN"))
			{
				return ADD_COLUMN_TRANS_PAGE;
			}
			else if(dtBean.getDeclarativeType().trim().equalsIgnoreCase("DELETE COLUMN"))
			{
				return DELETE_COLUMN_TRANS_PAGE;
			}
			else if(dtBean.getDeclarativeType().trim().equalsIgnoreCase("RENAME COLUMN"))
			{
				return RENAME_COLUMN_TRANS_PAGE;
			}
			else if(dtBean.getDeclarativeType().trim().equalsIgnoreCase("RENAME SCHEMA"))
			{
				return RENAME_SCHEMA_TRANS_PAGE;
			}
			else if(dtBean.getDeclarativeType().trim().equalsIgnoreCase("RENAME TABLE"))
			{
				return RENAME_TABLE_TRANS_PAGE;
			}
			else if(dtBean.getDeclarativeType().trim().equalsIgnoreCase("KEEP COLUMNS"))
			{
				return KEEP_COLUMN_TRANS_PAGE;
			}

			return ADD_COLUMN_TRANS_PAGE;
		}

		return EDIT_RULE_PAGE;
	}

	/**
	 * Turns the table's page-relative selection into an absolute list index. The list's start
	 * index is 1-based, so "2" on a page starting at 11 gives 2 + 11 - 1 = 12. No selection gives
	 * -1, and a non-numeric parameter makes parseInt throw NumberFormatException.
	 */
	protected int getSelectedDTIndex(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		int index = -1;
		int relativeIndex;
		DeclarativeTransList dtList = getDeclarativeTransList(pageInfo);
		String selectedIndex = request.getParameter("declTransListTable:selected");
		if (selectedIndex != null)
		{
			relativeIndex = Integer.parseInt(selectedIndex);
			index = relativeIndex + dtList.getStartIndex() - 1;
		}
		return index;

	}

	/**
	 * First step of a schema rule. The DML and DDL checkbox values, which are null when unchecked,
	 * and the user condition go into the session under fixed keys, for onOkSchemaRule to read
	 * after the user picks schemas.
	 */
	public String createSchemaRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		String ddlChanges = request.getParameter("ddl_changes");
		String dmlChanges = request.getParameter("dml_changes");
		String userCond = request.getParameter("udc");
		session.setAttribute("dml_changes", dmlChanges);
		session.setAttribute("ddl_changes", ddlChanges);
		session.setAttribute("udc", userCond);
		return SCHEMA_RULE_PAGE;
	}

	/**
	 * Stores the same three session values as createSchemaRule before the subset page opens.
	 */
	public String createSubsetRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		String ddlChanges = request.getParameter("ddl_changes");
		String dmlChanges = request.getParameter("dml_changes");
		String userCond = request.getParameter("udc");
		session.setAttribute("dml_changes", dmlChanges);
		session.setAttribute("ddl_changes", ddlChanges);
		session.setAttribute("udc", userCond);
		return SUBSET_RULE_PAGE;
	}

	/**
	 * First step of a table rule. onOkTableRule reads these session values back and removes them
	 * on success.
	 */
	public String createTableRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		String ddlChanges = request.getParameter("ddl_changes");
		String dmlChanges = request.getParameter("dml_changes");
		String userCond = request.getParameter("udc");
		session.setAttribute("dml_changes", dmlChanges);
		session.setAttribute("ddl_changes", ddlChanges);
		session.setAttribute("udc", userCond);
		return TABLE_RULE_PAGE;
	}

	/**
	 * Stores the same three session values before the message-rule page opens.
	 */
	public String createMesgRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		String ddlChanges = request.getParameter("ddl_changes");
		String dmlChanges = request.getParameter("dml_changes");
		String userCond = request.getParameter("udc");
		session.setAttribute("dml_changes", dmlChanges);
		session.setAttribute("ddl_changes", ddlChanges);
		session.setAttribute("udc", userCond);
		return MESG_RULE_PAGE;
	}

	/**
	 * Message propagation rules need no checkbox state, so nothing is stored and only the page is
	 * returned.
	 */
	public String createMesgPropRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		return MESG_PROP_RULE_PAGE;
	}

	/**
	 * Adds the rules checked on the add-rule page to the stream's rule set of the chosen type. The
	 * selection is read from the posted "rulesList" dataset and applied to the cached RuleList.
	 * The page's errors cover a missing rule-set type, an empty list and a missing rule set. On
	 * success the table is refreshed, the list is emptied and RULE_SET_PAGE shows a message. Any
	 * exception returns the pageName parameter.
	 */
	public String onOkAddRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ServletRequestDataSet dset = new ServletRequestDataSet(request, "rulesList");
		int[] selectedIndices = MultipleSelectionBean.getSelectedIndices(dset);
		RuleList listBean = getRuleList(pageInfo);
		listBean.setSelected(selectedIndices);
		Vector selRules = new Vector();
		String owner = null;
		String name = null;
		String ruleSetType = request.getParameter("ruleSetType");
		if ((ruleSetType != null) && (!ruleSetType.equals("")))
			this.ruleSetType = ruleSetType;
		else if ((this.ruleSetType == null) ||
			(this.ruleSetType.equals("")) ||
			(this.ruleSetType.equals("all")))
		{
			Hashtable errors = new Hashtable();
			ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), NLSUtil.getClientLocale(request));
			errors.put(rb.getString("ERROR"), rb.getString("SELECT_RULE_SET_TYPE"));
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}
		int rows = listBean.getRowCount();
		// An empty list gives an error whose tip depends on whether the target is the positive or
		// the negative rule set.
		if (rows <= 0)
		{
			Hashtable errors = new Hashtable();
			ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), NLSUtil.getClientLocale(request));
			String title = rb.getString("ADD_RULE_FAIL");
			if (this.ruleSetType.equalsIgnoreCase("positive"))
				errors.put(rb.getString("ERROR"), rb.getString("POSITIVE_RS_TIP"));
			else
				errors.put(rb.getString("ERROR"), rb.getString("NEGATIVE_RS_TIP"));
			setErrorMessage(request, "", "error", title, errors);
			return request.getParameter("pageName");
		}
		for (int i = 0; i < rows; i++)
		{
			Boolean isSelected = (Boolean)listBean.getSelected(i);
			if (isSelected.booleanValue())
			{
				owner = (String)listBean.getDataAt(i, 1);
				name = (String)listBean.getDataAt(i, 0);
				// Column 1 is the owner and column 0 the name, quoted and joined so that owner
				// STRM and rule R1 become "\"STRM\".\"R1\"".
				selRules.add("\"" + owner + "\"" + "." + "\"" + name + "\"");
			}
		}
		int result = -1;
		if (handler == null)
			handler = RulesCommandHandler.getInstance();
		try
		{
			Vector ruleSet = handler.getStreamsRuleSets(this.streamType,
				this.streamName,
				this.ruleSetType,
				getEMConnection(pageInfo));
			if ((ruleSet != null) && (ruleSet.size() > 0))
			{
				this.ruleSetOwner = ((String)ruleSet.get(1));
				this.ruleSetName = ((String)ruleSet.get(0));

				// The result stays -1 when the stream has no rule set of this type, and that is
				// reported as an add failure.
				result = handler.addRule(getEMConnection(pageInfo), this.ruleSetOwner, this.ruleSetName, selRules);
			}
			// Only a result of 1 refreshes the table, and the list rows are removed at the same
			// time so the add page starts empty next time.
			if (result == 1)
			{
				Vector rules = handler.getRulesInRuleSet(this.streamType,
						this.streamName,
						ruleSetType,
						getEMConnection(pageInfo));
				RuleSet bean = (RuleSet)getBean(pageInfo);
				if (bean != null)
				{
					RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
					RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
					ds.populateData((Vector)rules.elementAt(2));
					listBean.removeAllRows();

					ds.setPageInfo(pageInfo);
					this.ruleSetTypeSelected = ruleSetType;
				}

			}
			// -1: addRule did not run, as the stream has no rule set of the chosen type or no rule
			// was chosen.
			if (result == -1)
			{
				Hashtable errors = new Hashtable();
				ResourceBundle rbErr = ResourceBundle.getBundle(RulesMsg.class.getName(), NLSUtil.getClientLocale(request));
				errors.put(rbErr.getString("ERROR"), rbErr.getString("ADD_RULE_FAIL"));
				setErrorMessage(request, "", "error", rbErr.getString("ERROR"), errors);
				return request.getParameter("pageName");
			}
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "SUCC", rb.getString("ADD_RULE_SUC"));
			setReqAttribute(request, "display", "true");
			listBean.resetAll();
			return RULE_SET_PAGE;
		}
		catch (Exception ex)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("RulesController => addRule : " + ex.toString());
			Hashtable errors = new Hashtable();
			ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), NLSUtil.getClientLocale(request));
			errors.put(rb.getString("ERROR"), ex.toString());
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}
	}

	/**
	 * Creates a message rule for the current stream and rule-set type. The message type and rule
	 * condition are both required, and missing ones are reported together, keyed by field name,
	 * with the entered values echoed back. On success the table is refreshed when the result is 0
	 * and RULE_SET_PAGE shows a message. Any exception returns the pageName parameter.
	 */
	public String onOkMesgRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String msgType = request.getParameter("message_type");
		String ruleStr = request.getParameter("rule_cond");
		boolean isError = false;
		Hashtable errors = new Hashtable();
		ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), NLSUtil.getClientLocale(request));
		if ((msgType == null) || (msgType.equals("")))
		{
			errors.put("message_type", rb.getString("MISSING_MESG_TYPE"));
			isError = true;
		}
		if ((ruleStr == null) || (ruleStr.equals("")))
		{
			errors.put("rule_cond", rb.getString("MISSING_RULE_COND"));
			isError = true;
		}
		if (isError)
		{
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			setReqAttribute(request, "msgType", msgType);
			setReqAttribute(request, "ruleStr", ruleStr);
			return request.getParameter("pageName");
		}
		int result = -1;
		if (handler == null)
			handler = RulesCommandHandler.getInstance();
		try
		{
			result = handler.createMessageRule( getEMConnection(pageInfo), this.streamName, this.ruleSetType, msgType, ruleStr );
			if (result == 0)
			{
				Vector rules = handler.getRulesInRuleSet(this.streamType,
					this.streamName,
					this.ruleSetType,
					getEMConnection(pageInfo));
				RuleSet bean = (RuleSet)getBean(pageInfo);
				if (bean != null)
				{
					RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
					RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
					ds.populateData((Vector)rules.elementAt(2));
					ds.setPageInfo(pageInfo);
					this.ruleSetTypeSelected = this.ruleSetType;
				}

			}
			setReqAttribute(request, "SUCC", rb.getString("MESG_RULE_SUC"));
			setReqAttribute(request, "display", "true");
			return RULE_SET_PAGE;
		}
		catch (Exception ex)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("RulesController => createMessageRule : " + ex.toString());
			errors.put(rb.getString("ERROR"), ex.toString());
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}
	}

	/**
	 * Same flow as onOkMesgRule, but it calls createMessagePropagationRule and uses the
	 * propagation success message.
	 */
	public String onOkMesgPropRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String msgType = request.getParameter("message_type");
		String ruleStr = request.getParameter("rule_cond");
		boolean isError = false;
		Hashtable errors = new Hashtable();
		ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), NLSUtil.getClientLocale(request));
		if ((msgType == null) || (msgType.equals("")))
		{
			errors.put("message_type", rb.getString("MISSING_MESG_TYPE"));
			isError = true;
		}
		if ((ruleStr == null) || (ruleStr.equals("")))
		{
			errors.put("rule_cond", rb.getString("MISSING_RULE_COND"));
			isError = true;
		}
		if (isError)
		{
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			setReqAttribute(request, "msgType", msgType);
			setReqAttribute(request, "ruleStr", ruleStr);
			return request.getParameter("pageName");
		}
		int result = -1;
		if (handler == null)
			handler = RulesCommandHandler.getInstance();
		try
		{
			result = handler.createMessagePropagationRule(getEMConnection(pageInfo), this.streamName, this.ruleSetType, msgType, ruleStr);
			if (result == 0)
			{
				Vector rules = handler.getRulesInRuleSet(this.streamType,
					this.streamName,
					this.ruleSetType,
					getEMConnection(pageInfo));
				RuleSet bean = (RuleSet)getBean(pageInfo);
				if (bean != null)
				{
					RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
					RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
					ds.populateData((Vector)rules.elementAt(2));
					ds.setPageInfo(pageInfo);
					this.ruleSetTypeSelected = this.ruleSetType;
				}

			}
			setReqAttribute(request, "SUCC", rb.getString("MESG_PROP_RULE_SUC"));
			setReqAttribute(request, "display", "true");
			return RULE_SET_PAGE;
		}
		catch (Exception ex)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("RulesController => createMessagePropagationRule : " + ex.toString());
			errors.put(rb.getString("ERROR"), ex.toString());
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}
	}

	/**
	 * Creates subset rules for the checked tables. Each checked row becomes a pair of "owner.name"
	 * and the condition typed for that row. No selection gives an error on the same page. Success
	 * clears the list and shows RULE_SET_PAGE, while a SQL error returns the pageName parameter.
	 */
	public String onOkSubsetRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ServletRequestDataSet dset = new ServletRequestDataSet(request, "subsetList");
		int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);
		SubsetList listBean = getSubsetList(pageInfo);
		listBean.setSelected(selIndices);
		Vector selTables = new Vector();
		String owner = null;
		String name = null;
		String tabName = null;
		String condition = null;
		boolean hasError = false;
		int rows = listBean.getRowCount();
		for (int i = 0; i < rows; i++)
		{
			Boolean isSelected = (Boolean)listBean.getSelected(i);
			if (isSelected.booleanValue())
			{
				String[] subInfo = new String[2];
				owner = (String)listBean.getDataAt(i, 0);
				name = (String)listBean.getDataAt(i, 1);
				tabName = owner + "." + name;
				// The condition parameter is looked up by the list row index i. onSubmitForm
				// stores typed conditions into column 2 on its own path, which is not read here.
				condition = request.getParameter("subsetList:subsetCond:" + i);
				subInfo[0] = tabName;
				subInfo[1] = condition;
				selTables.add(subInfo);
			}
		}
		int result = -1;
		try
		{
			if (selTables.size() <= 0)
			{
				ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
				setReqAttribute(request, "ERR", rb.getString("SUBSET_RULE_FAIL_SEL"));
				setReqAttribute(request, "displayError", "true");
				return request.getParameter("pageName");
			}
			// Only stream name and type are passed, not the rule-set type. The refresh below also
			// leaves ruleSetTypeSelected unchanged.
			result = handler.createSubsetRule(getEMConnection(pageInfo), this.streamName,this.streamType, selTables);
			if (result == 0)
			{
				Vector rules = handler.getRulesInRuleSet(this.streamType,
					this.streamName,
					this.ruleSetType,
					getEMConnection(pageInfo));
				RuleSet bean = (RuleSet)getBean(pageInfo);
				if (bean != null)
				{
					RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
					RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
					ds.populateData((Vector)rules.elementAt(2));
					ds.setPageInfo(pageInfo);
				}

			}
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "SUCC", rb.getString("SUBSET_RULE_SUC"));
			setReqAttribute(request, "display", "true");
			listBean.clearAll();
		}
		catch (SQLException ex)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("RulesController => createSubsetRule : " + ex.toString());
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "ERR", ex.toString());
			setReqAttribute(request, "displayError", "true");
			hasError = true;
		}
		if (hasError)
			return request.getParameter("pageName");
		return RULE_SET_PAGE;
	}

	/**
	 * Creates table rules for the checked tables, using the DML/DDL and user-condition values that
	 * createTableRule put in the session. Names are joined unquoted as "owner.name". No selection
	 * returns the pageName parameter. On success the session keys and the list are cleared. A SQL
	 * error still ends on RULE_SET_PAGE, with error attributes set.
	 */
	public String onOkTableRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		ServletRequestDataSet dset = new ServletRequestDataSet(request, "tablesList");
		int[] selectedIndices = MultipleSelectionBean.getSelectedIndices(dset);
		TableList listBean = getTableList(pageInfo);
		listBean.setSelected(selectedIndices);
		Vector selectedTables = new Vector();
		String owner = null;
		String name = null;
		int rows = listBean.getRowCount();
		for (int i = 0; i < rows; i++)
		{
			Boolean isSelected = (Boolean)listBean.getSelected(i);
			if (isSelected.booleanValue())
			{
				owner = (String)listBean.getDataAt(i, 0);
				name = (String)listBean.getDataAt(i, 1);
				selectedTables.add(owner + "." + name);
			}
		}
		String ddlChanges = (String)session.getAttribute("ddl_changes");
		String dmlChanges = (String)session.getAttribute("dml_changes");
		String userCond = (String)session.getAttribute("udc");
		boolean isDDL = false;
		boolean isDML = false;
		// The session holds the raw checkbox values, so a non-null value means the box was
		// checked.
		if (dmlChanges != null)
			isDML = true;
		if (ddlChanges != null)
			isDDL = true;
		int result = -1;
		try
		{
			if (selectedTables.size() <= 0)
			{
				ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
				setReqAttribute(request, "ERR", rb.getString("TABLE_RULE_FAIL_SEL"));
				setReqAttribute(request, "displayError", "true");
				return request.getParameter("pageName");
			}
			result = handler.createTableRule( getEMConnection(pageInfo), isDML, isDDL, this.streamName,this.streamType, this.ruleSetType, userCond, selectedTables );
			if (result == 0)
			{
				Vector rules = handler.getRulesInRuleSet(this.streamType,
					this.streamName,
					this.ruleSetType,
					getEMConnection(pageInfo));
				RuleSet bean = (RuleSet)getBean(pageInfo);
				if (bean != null)
				{
					RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
					RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
					ds.populateData((Vector)rules.elementAt(2));
					ds.setPageInfo(pageInfo);
					this.ruleSetTypeSelected = this.ruleSetType;
				}

			}
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "SUCC", rb.getString("TABLE_RULE_SUC"));
			setReqAttribute(request, "display", "true");
			session.removeAttribute("ddl_changes");
			session.removeAttribute("dml_changes");
			session.removeAttribute("udc");
			listBean.clearAll();
		}
		catch (SQLException ex)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("RulesController => createSubsetRule : " + ex.toString());
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "ERR", ex.toString());
			setReqAttribute(request, "displayError", "true");
		}
		return RULE_SET_PAGE;
	}

	/**
	 * Creates schema rules for the checked schemas, column 0, using the session values stored by
	 * createSchemaRule. No selection returns the pageName parameter with an error. The selection
	 * is reset before the database call, and the session keys are removed only on success. A SQL
	 * error ends on RULE_SET_PAGE.
	 */
	public String onOkSchemaRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		ServletRequestDataSet dset = new ServletRequestDataSet(request, "schemasList");
		int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);
		SchemaList listBean = getSchemaList(pageInfo);
		listBean.setSelected(selIndices);
		int rows = listBean.getRowCount();
		Vector data = new Vector();
		for (int i = 0; i < rows; i++)
		{
			Boolean isSelected = (Boolean)listBean.getSelected(i);
			if (isSelected.booleanValue())
			{
				data.addElement((String)listBean.getDataAt(i, 0));
			}
		}
		if (data.size() <= 0)
		{
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "ERR", rb.getString("SCHEMA_RULE_FAIL_SEL"));
			setReqAttribute(request, "displayError", "true");
			return request.getParameter("pageName");
		}
		listBean.resetAll();
		String ddlChanges = (String)session.getAttribute("ddl_changes");
		String dmlChanges = (String)session.getAttribute("dml_changes");
		String userCond = (String)session.getAttribute("udc");
		boolean isDDL = false;
		boolean isDML = false;
		if (dmlChanges != null)
			isDML = true;
		if (ddlChanges != null)
			isDDL = true;
		int result = -1;
		try
		{
			result = handler.createSchemaRule(getEMConnection(pageInfo), isDML, isDDL, this.streamName, this.streamType, this.ruleSetType, userCond, data );
			if (result == 0)
			{
				Vector rules = handler.getRulesInRuleSet(this.streamType,
						this.streamName,
						this.ruleSetType,
						getEMConnection(pageInfo));
				RuleSet bean = (RuleSet)getBean(pageInfo);
				if (bean != null)
				{
					RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
					RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
					ds.populateData((Vector)rules.elementAt(2));
					ds.setPageInfo(pageInfo);
					this.ruleSetTypeSelected = this.ruleSetType;
				}

			}
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "SUCC", rb.getString("SCHEMA_RULE_SUC"));
			setReqAttribute(request, "display", "true");
			session.removeAttribute("ddl_changes");
			session.removeAttribute("dml_changes");
			session.removeAttribute("udc");
		}
		catch (SQLException ex)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("RulesController => createSchemaRule : " + ex.toString());
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "ERR", ex.toString());
			setReqAttribute(request, "displayError", "true");
		}
		return RULE_SET_PAGE;
	}

	/**
	 * Creates a global rule straight from the create-page submit, since there are no objects to
	 * choose. The DML and DDL flags come from the presence of the request parameters, not from the
	 * session. Errors show on RULE_SET_PAGE.
	 */
	public String createGlobalRule(PageInfo pageInfo)
	{
		if (handler == null)
			handler = RulesCommandHandler.getInstance();
		HttpServletRequest request = pageInfo.getServletRequest();
		String ddlChanges = request.getParameter("ddl_changes");
		String dmlChanges = request.getParameter("dml_changes");
		String userCond = request.getParameter("udc");
		boolean isDDL = false;
		boolean isDML = false;
		if (dmlChanges != null)
			isDML = true;
		if (ddlChanges != null)
			isDDL = true;
		int result = -1;
		try
		{
			result = handler.createGlobalRule(getEMConnection(pageInfo), isDML, isDDL, this.streamName, this.streamType, this.ruleSetType, userCond);
			if (result == 0)
			{
				Vector rules = handler.getRulesInRuleSet(this.streamType,
					this.streamName,
					this.ruleSetType,
					getEMConnection(pageInfo));
				RuleSet bean = (RuleSet)getBean(pageInfo);
				if (bean != null)
				{
					RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
					RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
					ds.populateData((Vector)rules.elementAt(2));
					ds.setPageInfo(pageInfo);
					this.ruleSetTypeSelected = this.ruleSetType;
				}

			}
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "SUCC", rb.getString("GLOBAL_RULE_SUC"));
			setReqAttribute(request, "display", "true");
		}
		catch (SQLException ex)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("RulesController => createGlobalRule : " + ex.toString());
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "ERR", ex.toString());
			setReqAttribute(request, "displayError", "true");
		}
		return RULE_SET_PAGE;
	}

	public String onCancelCreateRule(PageInfo pageInfo)
	{
		return RULE_SET_PAGE;
	}

	/**
	 * Drops the cached RuleList so the next add-rule visit starts empty. The key has to include
	 * the database user name, as it does in getRuleList.
	 */
	public String onCancelAddRule(PageInfo pageInfo)
	{
		RuleList list = getRuleList(pageInfo);
		if (list != null)
			super.removeCachedObject(pageInfo, RULE_LIST_BEAN + getDBUsername(pageInfo));
		return RULE_SET_PAGE;
	}

	/**
	 * Returns to the create page with the schema option still selected.
	 */
	public String onCancelSchemaRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		setReqAttribute(request, "schema", new Boolean(true));
		return CREATE_RULE_PAGE;
	}

	/**
	 * Empties the cached table list before going back, so a later table-rule visit shows no
	 * previous search results.
	 */
	public String onCancelTableRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		setReqAttribute(request, "table", new Boolean(true));
		TableList listBean = getTableList(pageInfo);
		listBean.clearAll();
		return CREATE_RULE_PAGE;
	}

	/**
	 * Drops the cached subset list, including the conditions typed into it, and keeps the subset
	 * option selected.
	 */
	public String onCancelSubsetRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		setReqAttribute(request, "subset", new Boolean(true));
		super.removeCachedObject(pageInfo, SUBSET_LIST_BEAN + getDBUsername(pageInfo));
		return CREATE_RULE_PAGE;
	}

	public String onCancelMesgRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		setReqAttribute(request, "message", new Boolean(true));
		return CREATE_RULE_PAGE;
	}

	public String onCancelMesgPropRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		setReqAttribute(request, "messageProp", new Boolean(true));
		return CREATE_RULE_PAGE;
	}

	public String onCreateRule(PageInfo pageInfo)
	{
		return CREATE_RULE_PAGE;
	}

	public String onCancelRemoveRule(PageInfo pageInfo)
	{
		return RULE_SET_PAGE;
	}

	/**
	 * Takes the rule in ruleName out of the rule set named by the ruleSetOwner and ruleSetName
	 * fields, which getSelectedRule set when confirmation was asked for. The table refreshes
	 * unless removeRule returned -1. The success message names the rule.
	 */
	public String onOkRemoveRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Vector rules = new Vector();
		if (handler == null)
			handler = RulesCommandHandler.getInstance();
		try
		{
			int retValue = -1;
			retValue = handler.removeRule(getEMConnection(pageInfo), this.ruleSetOwner + "." + this.ruleSetName, this.ruleName);
			if (retValue != -1)
			{
				rules = handler.getRulesInRuleSet(this.streamType,
					this.streamName,
					this.ruleSetType,
					getEMConnection(pageInfo));
				RuleSet bean = (RuleSet)getBean(pageInfo);
				if (bean != null)
				{
					RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
					RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
					ds.populateData((Vector)rules.elementAt(2));
					ds.setPageInfo(pageInfo);
					this.ruleSetTypeSelected = this.ruleSetType;
				}
			}
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			MessageFormat msgFmt = new MessageFormat(rb.getString("REMOVE_SUC_MSG"));
			Object[] args = { this.ruleName };
			String msg = msgFmt.format(args);
			setReqAttribute(request, "SUCC", msg);
			setReqAttribute(request, "display", "true");
		}
		catch (SQLException ex)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("Error removing rule from the rule set => " + ex.toString());
			setReqAttribute(request, "ERR", ex.toString());
			setReqAttribute(request, "displayError", "true");
		}
		return RULE_SET_PAGE;
	}

	/**
	 * Drops the rule in ruleName itself. A delete runs only when the rule-set type is positive or
	 * negative. The table refreshes unless the result is -1, and the success message is set in any
	 * case without an exception.
	 */
	public String onOkDeleteRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Vector rules = new Vector();
		if (handler == null)
			handler = RulesCommandHandler.getInstance();
		try
		{
			int retValue = -1;
			if (this.ruleSetType.equalsIgnoreCase("positive"))
				retValue = handler.deleteRule(getEMConnection(pageInfo), this.ruleName);
			else if (this.ruleSetType.equalsIgnoreCase("negative"))
				retValue = handler.deleteRule(getEMConnection(pageInfo), this.ruleName);
			if (retValue != -1)
			{
				rules = handler.getRulesInRuleSet(this.streamType,
					this.streamName,
					this.ruleSetType,
					getEMConnection(pageInfo));
				RuleSet bean = (RuleSet)getBean(pageInfo);
				if (bean != null)
				{
					RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
					RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
					ds.populateData((Vector)rules.elementAt(2));
					ds.setPageInfo(pageInfo);
					this.ruleSetTypeSelected = this.ruleSetType;
				}

			}
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			MessageFormat msgFmt = new MessageFormat(rb.getString("DELETE_SUC_MSG"));
			Object[] args = { this.ruleName };
			String msg = msgFmt.format(args);
			setReqAttribute(request, "SUCC", msg);
			setReqAttribute(request, "display", "true");
		}
		catch (SQLException ex)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("Error removing rule from the rule set => " + ex.toString());
			setReqAttribute(request, "ERR", ex.toString());
			setReqAttribute(request, "displayError", "true");
		}
		return RULE_SET_PAGE;
	}

	/**
	 * Records the rule the user acted on into ruleName, ruleSetName, ruleSetType and, when needed,
	 * the stream fields. Explicit ruleName and ownerName parameters win. Otherwise the selected
	 * row of the rule-set table is read. Delete, remove and edit call this first.
	 */
	public void getSelectedRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		int index = getSelectedIndex(pageInfo, "ruleSetDataSource");
		if (s_log.isDebugEnabled())
			s_log.debug("##### Selected Index is : " + index);
		
		String ppage = request.getParameter("previousPage");
		// previousPage is kept as "sourcePage" in the cache, and addStreamLink and
		// addPreRulesPageLink use it for the breadcrumb back.
		if(ppage != null)
			setCachedObject(pageInfo, "sourcePage", ppage);
		String rule = request.getParameter("ruleName");
		String owner = request.getParameter("ownerName");
		if ((rule != null) && (!rule.equals("")) && (owner != null) &&
			(!owner.equals("")))
		{
			this.ruleName = ("\"" + owner + "\"" + "." + "\"" + rule + "\"");
			String ruleSetNow = request.getParameter("ruleSet");
			String ruleSetTypeNow = request.getParameter("ruleSetType");
			// "N/A" and empty values leave the current rule set name and type alone.
			if ((ruleSetNow != null) && (!ruleSetNow.equals("")) && (!ruleSetNow.equals("N/A")))
				this.ruleSetName = ruleSetNow;
			if ((ruleSetTypeNow != null) && (!ruleSetTypeNow.equals("")) && (!ruleSetTypeNow.equals("N/A")))
				this.ruleSetType = ruleSetTypeNow;
			String stype = request.getParameter("stream_type");
			String sname = request.getParameter("stream_name");
			// Coming from a stream page with no rule set named but a type given, the stream fields
			// are replaced and the stream's rule set of that type is looked up. A SQL failure
			// there is only logged.
			if ((stype != null) && (sname != null) && (ruleSetNow == null) && (ruleSetTypeNow != null))
			{
				this.streamType = stype;
				this.streamName = sname;
				try
				{
					if (handler == null)
						handler = RulesCommandHandler.getInstance();
					Vector ruleSet = handler.getStreamsRuleSets(this.streamType,
						this.streamName,
						this.ruleSetType,
						getEMConnection(pageInfo));
					if ((ruleSet != null) && (ruleSet.size() > 0))
					{
						this.ruleSetOwner = ((String)ruleSet.get(1));
						this.ruleSetName = ((String)ruleSet.get(0));
					}
				}
				catch (SQLException se)
				{
					if (s_log.isDebugEnabled())
						s_log.debug(se);
				}
				String target = request.getParameter("target");
				if ((target != null) && (!target.equals("")))
					this.otarget = target;
				String type = request.getParameter("type");
				if ((type != null) && (!type.equals("")))
					this.otype = type;
			}
		}
		else
		{
			RuleSet bean = (RuleSet)getBean(pageInfo);
			if (bean != null)
			{
				RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
				// The selection index is relative to the visible page, so the first visible row is
				// added. Column 2 is the owner, 0 the rule name, 6 the rule set name and 5 its
				// type.
				int actualIndex = uiDS.getIndexOfFirstVisibleRow() + index;
				RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
				this.ruleName = (
					"\"" + (String)ds.getDataAt(actualIndex, 2) + "\"" +
					"" + ".\"" + (String)ds.getDataAt(actualIndex, 0) + "\"");
				this.ruleSetName = ((String)ds.getDataAt(actualIndex, 6));
				this.ruleSetType = ((String)ds.getDataAt(actualIndex, 5));
			}
		}
	}

	/**
	 * Opens the edit page for the selected rule. The quoted name is split into owner and name, and
	 * editRuleInfo returns function, condition and rule type, which fill the form. The session
	 * handler's transformation lists are cleared and reloaded from the database for this rule, so
	 * pending changes left from another rule are discarded. A SQL error still shows the edit page,
	 * with error attributes.
	 */
	public String onEditRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		try
		{
			String[] data = new String[2];
			if (handler == null)
			{
				handler = RulesCommandHandler.getInstance();
			}
			getSelectedRule(pageInfo);
			// The first dot splits owner from name, and the quotes are trimmed. For
			// "\"STRM\".\"RULE1\"" the dot is at 6, so substring(1, 5) gives STRM and substring(8,
			// 13) gives RULE1.
			int index = this.ruleName.indexOf(".");
			data[0] = this.ruleName.substring(1, index-1);
			data[1] = this.ruleName.substring(index + 2, this.ruleName.length()-1);
			String[] ruleData = handler.editRuleInfo(getEMConnection(pageInfo),
				data[0],
				data[1]);
			String function = ruleData[0];
			String condition = ruleData[1];
			this.ruleType = ruleData[2];
			setReqAttribute(request, "RULE_CONDITION", condition);
			setReqAttribute(request, "RULE_NAME", this.ruleName);
			// editRuleInfo reports "N/A" when the rule has no transformation function, and that
			// value is not shown.
			if ((function != null) && (!function.equals("N/A")))
				setReqAttribute(request, "TRANS_FUNC", function);
			RulesCommandHandler sessionHandler = RulesCommandHandler.getInstance(request.getSession());
			sessionHandler.resetAllDecTransList();
			sessionHandler.populateDeclarativeTransListFromDB(getEMConnection(pageInfo), data[0], data[1],
						NLSUtil.getClientLocale(request));

		}
		catch (SQLException ex)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("RulesController : Exception getting schemas names " + ex.toString());
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "ERR", ex.toString());
			setReqAttribute(request, "displayError", "true");
		}
		return EDIT_RULE_PAGE;
	}

	/**
	 * Shows the delete confirmation page. getSelectedRule fixes the target rule first, so the
	 * message and the OK link use it. The confirm URL carries OK_DELETE_RULE, and cancel reopens
	 * the rule-set view.
	 */
	public String onDeleteRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		getSelectedRule(pageInfo);
		String deleteMsg = getDeleteMsg(pageInfo);
		if (deleteMsg != null)
		{
			Hashtable tab = new Hashtable();
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			tab.put("titleText", rb.getString("CONFIRMATION"));
			tab.put("mainText", deleteMsg);
			setReqAttribute(request, "msgTable", tab);
			String cancelURL = getCancelURL(pageInfo);
			String deleteURL = getDeleteURL(pageInfo);
			setReqAttribute(request, "cancelURL", cancelURL);
			setReqAttribute(request, "deleteURL", deleteURL);
			setReqAttribute(request, "mainText", deleteMsg);
		}
		return DELETE_CONF_PAGE;
	}

	/**
	 * Same as onDeleteRule for taking the rule out of its rule set. The message names both the
	 * rule and the rule set.
	 */
	public String onRemoveRule(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		getSelectedRule(pageInfo);
		String removeMsg = getRemoveMsg(pageInfo);
		if (removeMsg != null)
		{
			Hashtable tab = new Hashtable();
			ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			tab.put("titleText", rb.getString("CONFIRMATION"));
			tab.put("mainText", removeMsg);
			setReqAttribute(request, "msgTable", tab);
			String cancelURL = getCancelURL(pageInfo);
			String removeURL = getRemoveURL(pageInfo);
			setReqAttribute(request, "cancelURL", cancelURL);
			setReqAttribute(request, "removeURL", removeURL);
			setReqAttribute(request, "mainText", removeMsg);
		}
		return REMOVE_CONF_PAGE;
	}

	public String getServletContextPath(HttpServletRequest request, String path)
	{
		return ServletUtil.getServletContextPath(request, path);
	}

	/**
	 * Builds the relative URL that reopens the rule-set view for the current stream. The rule_type
	 * value is taken from the ruleSetType field, while target and type come from this request.
	 */
	public String getDefaultControllerPath(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String targetName = request.getParameter("target");
		String type = request.getParameter("type");
		String url = "database/dist/streams/rules";
		Hashtable hash = new Hashtable();
		hash.put("type", type);
		hash.put("target", targetName);
		hash.put("ctxType", "Databases");
		hash.put("event", VIEW_RULE_SET);
		hash.put("rule_type", this.ruleSetType);
		hash.put("stream_type", this.streamType);
		hash.put("stream_name", this.streamName);
		return URLUtil.getURL(url, hash);
	}

	public String getDefaultControllerURL(PageInfo pageInfo)
	{
		return getServletContextPath(pageInfo.getServletRequest(), getDefaultControllerPath(pageInfo));
	}

	public String getCancelURL(PageInfo pageInfo)
	{
		return getDefaultControllerURL(pageInfo);
	}

	/**
	 * Same parameters as the default controller URL, except that event is OK_DELETE_RULE, so
	 * confirming calls onOkDeleteRule. That handler works from the fields, not from the URL.
	 */
	public String getDeleteURL(PageInfo pageInfo)
	{
		String path = "database/dist/streams/rules";
		Hashtable hash = new Hashtable();
		String targetName = pageInfo.getServletRequest().getParameter("target");
		String type = pageInfo.getServletRequest().getParameter("type");
		hash.put("ctxType", "Databases");
		hash.put("type", type);
		hash.put("target", targetName);
		hash.put("event", OK_DELETE_RULE);
		hash.put("rule_type", this.ruleSetType);
		hash.put("stream_type", this.streamType);
		hash.put("stream_name", this.streamName);
		return getServletContextPath(pageInfo.getServletRequest(), URLUtil.getURL(path, hash));
	}

	/**
	 * Like getDeleteURL, but confirming calls onOkRemoveRule.
	 */
	public String getRemoveURL(PageInfo pageInfo)
	{
		String path = "database/dist/streams/rules";
		String targetName = pageInfo.getServletRequest().getParameter("target");
		String type = pageInfo.getServletRequest().getParameter("type");
		Hashtable hash = new Hashtable();
		hash.put("ctxType", "Databases");
		hash.put("type", type);
		hash.put("target", targetName);
		hash.put("event", OK_REMOVE_RULE);
		hash.put("rule_type", this.ruleSetType);
		hash.put("stream_type", this.streamType);
		hash.put("stream_name", this.streamName);
		return getServletContextPath(pageInfo.getServletRequest(), URLUtil.getURL(path, hash));
	}

	public String getDeleteMsg(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
		MessageFormat msgFmt = new MessageFormat(rb.getString("RULE_DELETE_CONFIRMATION"));
		Object[] args = { this.ruleName };
		String msg = msgFmt.format(args);
		return msg;
	}

	/**
	 * The pattern gets the rule as argument 0 and the rule set name as argument 1.
	 */
	public String getRemoveMsg(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
		MessageFormat msgFmt = new MessageFormat(rb.getString("RULE_DROP_CONFIRMATION"));
		Object[] args = { this.ruleName, this.ruleSetName };
		String msg = msgFmt.format(args);
		return msg;
	}

	/**
	 * Entry event for a stream's rules. It records the context parameters, clears the rule-set
	 * name and type, and empties the table. When stream type, stream name and rule type are all
	 * given, it loads the rule set and stores its name, owner and type. A SQL failure here is
	 * shown as a missing-privilege message and returns the pageName parameter.
	 */
	public String onViewRuleSet(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String stype = request.getParameter("stream_type");
		String sname = request.getParameter("stream_name");
		String rtype = request.getParameter("rule_type");
		this.ctxType = request.getParameter("ctxType");
		this.otype = request.getParameter("type");
		this.otarget = request.getParameter("target");
		String ppage = request.getParameter("previousPage");
		if(ppage != null)
			setCachedObject(pageInfo, "sourcePage", ppage);
		if (this.ruleSetName != null)
			this.ruleSetName = null;
		if (this.ruleSetType != null)
			this.ruleSetType = null;
		// getBean always returns a RuleSet, creating and caching one when needed, so the data
		// source is always available here.
		RuleSet bean = (RuleSet)getBean(pageInfo);
		RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
		RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
		ds.resetData();
		ds.setPageInfo(pageInfo);
		if ((stype != null) && (sname != null) && (rtype != null))
		{
			this.ruleSetType = rtype;
			this.streamType  = stype;
			this.streamName  = sname;	
			if (handler == null)
				handler = RulesCommandHandler.getInstance();
			Vector rules = new Vector();
			if (handler != null)
			{
				try
				{
					rules = handler.getRulesInRuleSet(stype,
								sname,
								rtype,
								getEMConnection(pageInfo));
					// getRulesInRuleSet returns the rule-set name at index 0, its owner at index 1
					// and the Vector of rule rows at index 2. An empty result leaves the table
					// empty.
					if (!rules.isEmpty())
					{
						this.ruleSetName = ((String)rules.elementAt(0));
						this.ruleSetOwner = ((String)rules.elementAt(1));
						Vector ruleVec = (Vector)rules.elementAt(2);
						if (ruleVec != null)
						{
							ds.populateData(ruleVec);
							this.ruleSetTypeSelected = this.ruleSetType;
						}
					}			
					
				}
				catch(SQLException ex)
				{
					Hashtable errors = new Hashtable();
					ResourceBundle rb1 = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
					ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), NLSUtil.getClientLocale(request));
					errors.put(rb.getString("ERROR"), rb1.getString("NO_PRIV_MSG"));
					setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
					return request.getParameter("pageName");					
				}				
			}
		}
		setReqAttribute(request, "ToShow", Boolean.valueOf("false"));
		return RULE_SET_PAGE;
	}

	/**
	 * Fills each page's request attributes after the event has run, keyed on the rendered file
	 * name. The parent's attributes are set first. Every rule page gets the RuleSet bean plus a
	 * TITLE and a window title. The create, edit and transformation pages also get the extra URLs,
	 * defaults and beans they bind to.
	 */
	public void setRequestAttributes(PageInfo pageInfo)
	{
		if (s_log.isDebugEnabled())
			s_log.debug("RulesController :: setRequestAttributes => IN");
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = pageInfo.getFileName();
		ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
		ResourceBundle capRb = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
		if (pageName.equals(RULE_SET_PAGE))
		{
			RuleSet bean = (RuleSet)getBean(pageInfo);
			if (bean != null)
			{
				RuleSetUIDataSource uiDS = bean.getRuleSetDataSource();
				RuleSetDataSource ds = (RuleSetDataSource)uiDS.getTwoDDataSource();
				ds.setPageInfo(pageInfo);
				setReqAttribute(request, "defaultBean", bean);
				setReqAttribute(request, "objectBean", bean);
			}
			setReqAttribute(request, "selected", this.selected);
			// The filter choice is passed in lower case. When it is null it falls back to "all",
			// and the field is reset so later pages agree.
			if (this.ruleSetTypeSelected != null)
				setReqAttribute(request, "subsetSelected", this.ruleSetTypeSelected.toLowerCase());
			else
			{
				setReqAttribute(request, "subsetSelected", "all");
				this.ruleSetTypeSelected = "all";
			}
			setReqAttribute(request, "TITLE", getTitle(pageInfo));
			setReqAttribute(request,"title", super.getWindowTitleText(pageInfo)+getTitle(pageInfo));
		}
		else if (pageName.equals(ADD_RULE_PAGE))
		{
			setReqAttribute(request, "defaultBean", getBean(pageInfo));
			setReqAttribute(request, "objectBean", getBean(pageInfo));
			RuleList list = getRuleList(pageInfo);
			setReqAttribute(request, "ruleListBean", list);
			rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "TITLE", rb.getString("ADD_RULES"));
			setReqAttribute(request,"title", super.getWindowTitleText(pageInfo)+rb.getString("ADD_RULES"));
			// The rule-set type radio defaults to positive when no concrete type is known, meaning
			// unset, empty, "all" or "N/A".
			if ((this.ruleSetType != null) && (!this.ruleSetType.equals("")) &&
					(!this.ruleSetType.equals("all")) && (!this.ruleSetType.equals("N/A")))
				setReqAttribute(request, "selectedRuleSetType", this.ruleSetType.toLowerCase());
			else
				setReqAttribute(request, "selectedRuleSetType", "positive");
		}		
		else if (pageName.equals(CREATE_RULE_PAGE))
		{
			String event = request.getParameter("event");
			// Arriving from createRule or from cancelling a user rule preselects the schema rule
			// option.
			if ((event != null) && (event.equals(CREATE_RULE) ||
				event.equals(CANCEL_USER_RULE)))
			{
				setReqAttribute(request, "schema", new Boolean(true));
			}
			setReqAttribute(request, "defaultBean", getBean(pageInfo));
			setReqAttribute(request, "objectBean", getBean(pageInfo));
			rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "TITLE", rb.getString("CREATE_RULE"));
			setReqAttribute(request,"title", super.getWindowTitleText(pageInfo)+rb.getString("CREATE_RULE"));
			if ((this.ruleSetType != null) && (!this.ruleSetType.equals("")) &&
				(!this.ruleSetType.equals("all")) && (!this.ruleSetType.equals("N/A")))
			{
				setReqAttribute(request, "selectedRuleSetType", this.ruleSetType.toLowerCase());
			}
			else
			{
				setReqAttribute(request, "selectedRuleSetType", "positive");
			}
			// This dereferences the streamType and ruleSetType fields, so a stream must have been
			// opened through onViewRuleSet or getSelectedRule. Connections at or above the 10.1.0
			// check get apply and propagation flags. Subset rules are offered only for positive or
			// all rule sets.
			if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
			{
				if (this.streamType.equalsIgnoreCase("apply"))
					setReqAttribute(request, "isApply", "true");
				if (this.streamType.equalsIgnoreCase("propagation"))
					setReqAttribute(request, "isPropagation", "true");
				if (this.ruleSetType.equalsIgnoreCase("positive") ||
					this.ruleSetType.equalsIgnoreCase("all"))
					setReqAttribute(request, "showSubsetRule", "true");
			}
			else
			{
				setReqAttribute(request, "isApply", "false");
				setReqAttribute(request, "isPropagation", "false");
				if (this.ruleSetType.equalsIgnoreCase("positive") ||
					this.ruleSetType.equalsIgnoreCase("all"))
				{
					//Subset rules are not offered for propagations here.
					if (this.streamType.equalsIgnoreCase("propagation"))
						setReqAttribute(request, "showSubsetRule", "false");
					else
						setReqAttribute(request, "showSubsetRule", "true");
				}
			}
			if (this.ruleSetType != null)
				setReqAttribute(request, "subsetSelected", this.ruleSetType);
			else
				setReqAttribute(request, "subsetSelected", "all");
			Hashtable hash = new Hashtable();
			hash.put("event", CREATE_USER_RULE);
			hash.put("ctxType", "Databases");
			hash.put("type", this.otype);
			hash.put("target", this.otarget);
			// Link to the user-rule page, carrying the saved target and type so that page can
			// build its own links.
			String url = URLUtil.getURL(request.getContextPath() +
				"/console/" +
				baseURL, hash);
			setReqAttribute(request, "MANUAL_RULE_URL", url);
			setReqAttribute(request, "dml_changes", new Boolean(this.isDMLSelected));
			// A message propagation click forces the DML box off, overriding the stored DML
			// choice.
			if ((event != null) && (event.equals(MESSAGE_P_CLICKED)))
				setReqAttribute(request, "dml_changes", new Boolean(false));
		}
		else if (pageName.equals(CREATE_USER_RULE_PAGE))
		{
			setReqAttribute(request, "defaultBean", getBean(pageInfo));
			setReqAttribute(request, "objectBean", getBean(pageInfo));
			rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "TITLE", rb.getString("CREATE_RULE"));
			setReqAttribute(request,"title", super.getWindowTitleText(pageInfo)+rb.getString("CREATE_RULE"));
			// Link into the database object search, set for functions, from which the user picks a
			// transformation function.
			Hashtable hash = new Hashtable();
			hash.put("event", "noSearch");
			hash.put("otype", "schema");
			hash.put("objectType", "FUNCTION");
			hash.put("type", otype);
			hash.put("pageNum", "7");
			hash.put("target", otarget);
			String url = URLUtil.getURL(request.getContextPath() + "/console/database/" + "databaseObjectsSearch", hash);
			setReqAttribute(request, "PLSQL_FUNC_URL", url);
			if ((this.ruleSetType != null) && (!this.ruleSetType.equals("")) &&
				(!this.ruleSetType.equals("all")) && (!this.ruleSetType.equals("N/A")))
			{
				setReqAttribute(request, "selectedRuleSetType", this.ruleSetType.toLowerCase());
			}
			else
			{
				setReqAttribute(request, "selectedRuleSetType", "positive");
			}		
		}
		else if (pageName.equals(EDIT_RULE_PAGE))
		{
			setReqAttribute(request, "defaultBean", getBean(pageInfo));
			setReqAttribute(request, "objectBean", getBean(pageInfo));
			rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "TITLE", rb.getString("EDIT_RULE"));
			setReqAttribute(request,"title", super.getWindowTitleText(pageInfo)+rb.getString("EDIT_RULE"));
			Hashtable hash = new Hashtable();
			hash.put("event", "noSearch");
			hash.put("otype", "schema");
			hash.put("objectType", "FUNCTION");
			if (otype != null)
				hash.put("type", otype);
			hash.put("pageNum", "7");
			if (otarget != null)
				hash.put("target", otarget);
			String url = URLUtil.getURL(request.getContextPath() + "/console/database/" + "databaseObjectsSearch", hash);
			setReqAttribute(request, "PLSQL_FUNC_URL", url);
  
			setReqAttribute(request, "RULE_NAME", this.ruleName);

			RulesCommandHandler handler = RulesCommandHandler.getInstance(request.getSession());

			// Each form value is taken from the request parameter first, then from the attribute a
			// handler set, then from what the "action" event parked in the session handler. That
			// is how the form survives a round trip through a transformation page. A stored
			// function of "N/A" is never shown.
			String rn = request.getParameter("rule_name");
			if(rn == null || rn.trim().equals(""))
				rn = (String) request.getAttribute("RULE_NAME");			
			if(rn == null || rn.trim().equals(""))
				rn = handler.getRuleName();

			String rc = request.getParameter("condition");
			if(rc == null || rc.trim().equals(""))
				rc = (String) request.getAttribute("RULE_CONDITION");
			if(rc == null || rc.trim().equals(""))
				rc = handler.getRuleCondition();

			String tf = request.getParameter("trans");
			if(tf == null || tf.trim().equals(""))
				tf = (String) request.getAttribute("TRANS_FUNC");
			if((tf == null || tf.trim().equals("")) && handler.getTransformationFunction() != null && !handler.getTransformationFunction().trim().equals("N/A"))
				tf = handler.getTransformationFunction();

			//add stuff to check for DML rule..
			if(this.ruleType != null && this.ruleType.trim().equalsIgnoreCase("DML"))
				setReqAttribute(request, "isDMLRule", new Boolean(true));
			else
				setReqAttribute(request, "isDMLRule", new Boolean(false));

			setReqAttribute(request, "RULE_CONDITION", rc);
			setReqAttribute(request, "RULE_NAME", rn);
			setReqAttribute(request, "TRANS_FUNC", tf);
			setReqAttribute(request, "RULE_SET", this.ruleSetName);
			//adding decl trans list stuff..
			if(s_log.isDebugEnabled())
				s_log.debug("##### RulesController::setRequestAttributes::EDIT_RULE_PAGE: REFRESHING DEC TRANS LIST...");
			// The displayed transformation list is rebuilt from the session handler's lists each
			// time, so pending adds and removals show before they are committed.
			DeclarativeTransList dtList = getDeclarativeTransList(pageInfo);
			handler.refreshDecTransList(dtList);
			setReqAttribute(request, DECLARATIVE_TRANSLIST_BEAN, dtList);
			if(s_log.isDebugEnabled())
				s_log.debug("##### REFRESHING DEC TRANS LIST DONE. dtList: " + dtList);
		}
		else if (pageName.equals(SCHEMA_RULE_PAGE))
		{
			setReqAttribute(request, "defaultBean", getBean(pageInfo));
			setReqAttribute(request, "objectBean", getBean(pageInfo));
			setReqAttribute(request, "schemaListBean", getSchemaList(pageInfo));
			rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "TITLE", rb.getString("CREATE_RULE")+": "+rb.getString("SCHEMA_RULE"));
			setReqAttribute(request,"title", super.getWindowTitleText(pageInfo)+rb.getString("CREATE_RULE")+": "+rb.getString("SCHEMA_RULE"));
		}
		else if (pageName.equals(TABLE_RULE_PAGE))
		{
			setReqAttribute(request, "defaultBean", getBean(pageInfo));
			setReqAttribute(request, "objectBean", getBean(pageInfo));
			setReqAttribute(request, "tableListBean", getTableList(pageInfo));
			rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "TITLE", rb.getString("CREATE_RULE")+": "+rb.getString("TABLE_RULE"));
			setReqAttribute(request,"title", super.getWindowTitleText(pageInfo)+rb.getString("CREATE_RULE")+": "+rb.getString("TABLE_RULE"));
		}
		else if (pageName.equals(SUBSET_RULE_PAGE))
		{
			setReqAttribute(request, "defaultBean", getBean(pageInfo));
			setReqAttribute(request, "objectBean", getBean(pageInfo));
			setReqAttribute(request, "subsetListBean", getSubsetList(pageInfo));
			rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "TITLE", rb.getString("CREATE_RULE")+": "+rb.getString("SUBSET_RULE"));
			setReqAttribute(request,"title", super.getWindowTitleText(pageInfo)+rb.getString("CREATE_RULE")+": "+rb.getString("SUBSET_RULE"));
		}
		else if (pageName.equals(MESG_RULE_PAGE))
		{
			setReqAttribute(request, "defaultBean", getBean(pageInfo));
			setReqAttribute(request, "objectBean", getBean(pageInfo));
			rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "TITLE", rb.getString("CREATE_RULE")+": "+rb.getString("MESG_RULE"));
			setReqAttribute(request,"title", super.getWindowTitleText(pageInfo)+rb.getString("CREATE_RULE")+": "+rb.getString("MESG_RULE"));
			// The message-rule pages show the connected user name.
			String loginUser = getEMConnection(pageInfo).getUsername();
			setReqAttribute(request, "loginUser", loginUser);
		}
		else if (pageName.equals(MESG_PROP_RULE_PAGE))
		{
			setReqAttribute(request, "defaultBean", getBean(pageInfo));
			setReqAttribute(request, "objectBean", getBean(pageInfo));
			rb = NLSUtil.getBundle(RulesMsg.class.getName(), request);
			setReqAttribute(request, "TITLE", rb.getString("CREATE_RULE")
					+": "+rb.getString("MESG_PROP_RULE"));
			setReqAttribute(request,"title", super.getWindowTitleText(pageInfo)+rb.getString("CREATE_RULE")+
					": "+rb.getString("MESG_PROP_RULE"));
			String loginUser = getEMConnection(pageInfo).getUsername();
			setReqAttribute(request, "loginUser", loginUser);
		}

		else if(pageName.equals(ADD_COLUMN_TRANS_PAGE) || pageName.equals(KEEP_COLUMN_TRANS_PAGE) || pageName.equals(DELETE_COLUMN_TRANS_PAGE) || pageName.equals(RENAME_COLUMN_TRANS_PAGE) ||
			pageName.equals(RENAME_SCHEMA_TRANS_PAGE) || pageName.equals(RENAME_TABLE_TRANS_PAGE))
		{
			// On a transformation page the bean must resolve, either from the cache or from a
			// rule_name parameter. isNew chooses which of the two flags the page gets, and
			// getHeader's text also serves as title.
			DeclarativeTransBean declarativeTransBean = getDeclarativeTransformBean(pageInfo);
			if(declarativeTransBean.isNew())
			{
				setReqAttribute(request, "isNew", new Boolean("true"));
				setReqAttribute(request, "isExisting", new Boolean("false"));
			}
			else
			{
				setReqAttribute(request, "isNew", new Boolean("false"));
				setReqAttribute(request, "isExisting", new Boolean("true"));
			}
			setReqAttribute(request, DECLARATIVE_TRANSFORMATION_BEAN, declarativeTransBean);
			String header = getHeader(pageInfo);
			setReqAttribute(request, "header", header);
			setReqAttribute(request, "TITLE", header);
			setReqAttribute(request,"title", super.getWindowTitleText(pageInfo)+header);
		}
		if (s_log.isDebugEnabled())
			s_log.debug("RulesController :: setRequestAttributes => OUT");
	}//end setrequestAttributes()

	/**
	 * Returns the single RuleSet bean kept in the cache under both "objectBean" and "defaultBean",
	 * creating it the first time. Its locale is reset to the client locale on every call.
	 */
	public Object getBean(PageInfo pageInfo)
	{
		if (s_log.isDebugEnabled())
			s_log.debug("RulesController :: getBean => IN");
		HttpServletRequest request = pageInfo.getServletRequest();
		String event = request.getParameter("event");
		Object bean = null;
		RuleSet ruleSetBean = null;
		ruleSetBean = (RuleSet)getCachedObject(pageInfo, "objectBean");
		if (ruleSetBean == null)
		{
			ruleSetBean = new RuleSet();
			setCachedObject(pageInfo, "objectBean", ruleSetBean);
			setCachedObject(pageInfo, "defaultBean", ruleSetBean);
		}
		ruleSetBean.setLocale(NLSUtil.getClientLocale(request));
		if (s_log.isDebugEnabled())
			s_log.debug("RulesController :: getBean => OUT");
		return ruleSetBean;
	}

	/**
	 * Builds the breadcrumb trail in order: the database target links from DBObjectLinkFactory
	 * (called with 7), then the streams link, then the rule-page links chosen by addRulesLink.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		if (s_log.isDebugEnabled())
			s_log.debug("RulesController :: getNavigatorPath => IN");
		String pageName = pageInfo.getFileName();		
		Vector links = new Vector();		
		DBObjectLinkFactory.addTargetLinks(pageInfo, links, 7);
		addStreamLink(pageInfo, links);
		addRulesLink(pageInfo, links);
		Link[] path = new Link[links.size()];
		links.copyInto(path);
		if (s_log.isDebugEnabled())
			s_log.debug("RulesController :: getNavigatorPath => OUT");
		return path;
	}
	/**
	 * Adds a details link back to the stream component, but only when the cached source page is
	 * one of the four listed and both stream fields are set. The URL and label depend on whether
	 * the stream is an apply, capture or propagation.
	 */
	protected void addPreRulesPageLink(PageInfo pageInfo, Vector links)
	{
		String prevPage = (String)getCachedObject(pageInfo,"sourcePage");
		
		if (prevPage != null && links != null)
		{
			if (prevPage.equals("viewDetails") ||
				prevPage.equals("captureMain") ||
				prevPage.equals("applyMain") ||
				prevPage.equals("propagateMain"))
			{
				String newURL = null;
				if (this.streamType != null && this.streamName != null)
				{
					HttpServletRequest request = pageInfo.getServletRequest();
					String target = request.getParameter("target");
					String type = request.getParameter("type");
	
					Hashtable hash = new Hashtable();
					hash.put("target", target);
					hash.put("type", type);
	
					String msg = "";
					
					if (this.streamType.equalsIgnoreCase("apply"))
					{
						hash.put("event", "applyDetails");
						hash.put("applyName", this.streamName);
						newURL = URLUtil.getURL("/console/database/dist/streams/apply", hash);
						ResourceBundle rb = ResourceBundle.getBundle(ApplyMsg.class.getName(), NLSUtil.getClientLocale(request));
						msg = rb.getString("VIEW_DETAILS");
					}
					else if (this.streamType.equalsIgnoreCase("capture"))
					{
						hash.put("captureName", this.streamName);
						hash.put("event", "viewCaptureDetails");
						newURL = URLUtil.getURL("/console/database/dist/streams/capture", hash);	
						ResourceBundle rb = ResourceBundle.getBundle(CaptureMsg.class.getName(), NLSUtil.getClientLocale(request));
						msg = rb.getString("VIEW_DETAILS");
					}
					else if (this.streamType.equalsIgnoreCase("propagation"))
					{
						hash.put("event", "viewDetails");
						hash.put("propagateName", this.streamName);
						newURL = URLUtil.getURL("/console/database/dist/streams/propagate", hash);	
						ResourceBundle rb = ResourceBundle.getBundle(PropagateMsg.class.getName(), NLSUtil.getClientLocale(request));
						msg = rb.getString("VIEW_PROP_DETAILS");
					}
					Link link1 = new Link();
					link1.setName("ViewDetails");
					link1.setDestination(newURL);					
					link1.setText(msg);
					links.add(link1);
				}
			}
		}
	}

	/**
	 * Adds the streams breadcrumb. A source page of applyMain, captureMain or propagateMain links
	 * back to that list, and any other case, including no source page, links to the overview at
	 * component level.
	 */
	protected void addStreamLink(PageInfo pageInfo, Vector links)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String target = request.getParameter("target");
		String type = request.getParameter("type");
		String newURL = "/console/database/dist/streams/streamsOverview";
		
		String ppage = (String)getCachedObject(pageInfo,"sourcePage");
		Hashtable hash = new Hashtable();
		hash.put("target", target);
		hash.put("type", type);
		if ((ppage != null) && (links != null))
		{
			if (ppage.equals("applyMain"))
			{
				hash.put("event", "applyMain");
				newURL = URLUtil.getURL("/console/database/dist/streams/apply", hash);
			}
			else if (ppage.equals("captureMain"))
			{
				hash.put("event", "captureMain");
				newURL = URLUtil.getURL("/console/database/dist/streams/capture", hash);
			}
			else if (ppage.equals("propagateMain"))
			{
				hash.put("event", "propagateMain");
				newURL = URLUtil.getURL("/console/database/dist/streams/propagate", hash);
			}
			else
			{
				hash.put("event","showComponents");
				hash.put("displayLevel", "componentLevel");
				newURL = URLUtil.getURL("/console/database/dist/streams/streamsOverview", hash);
			}
		}
		else
		{
			hash.put("event","showComponents");
			hash.put("displayLevel", "componentLevel");
			newURL = URLUtil.getURL("/console/database/dist/streams/streamsOverview", hash);
		}
		DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, "Streams",
			newURL, null, null, this.getDefaultStreamsHeader(pageInfo));
	}

	/**
	 * Adds the rule-page breadcrumbs for the current page, always after addPreRulesPageLink. The
	 * last link has an empty destination because it stands for the page being shown.
	 * Transformation pages get three levels: rules, the rule being edited and the transformation.
	 */
	private void addRulesLink(PageInfo pageInfo, Vector links)
	{
		String pageName = pageInfo.getFileName();
		if (pageName.equals(RULE_SET_PAGE))
		{
			addPreRulesPageLink(pageInfo, links);
			Link link = new Link();
			link.setName("Rules");
			link.setDestination("");
			link.setText(getTitle(pageInfo));
			links.add(link);
		}
		else if (pageName.equals(CREATE_RULE_PAGE))
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			addPreRulesPageLink(pageInfo, links);
			Hashtable hash = new Hashtable();
			hash.put("target", target);
			hash.put("type", type);
			hash.put("event", VIEW_RULE_SET);
			hash.put("rule_type", this.ruleSetType);
			hash.put("stream_type", this.streamType);
			hash.put("stream_name", this.streamName);
			String newURL = URLUtil.getURL("/console/database/dist/streams/rules", hash);
			Link link1 = new Link();
			link1.setName("Rules");
			link1.setDestination(newURL);
			link1.setText(getTitle(pageInfo));
			Link link2 = new Link();
			link2.setName("Create Rules");
			link2.setDestination("");
			link2.setText(getCreateTitle(pageInfo));
			links.add(link1);
			links.add(link2);
		}
		else if (pageName.equals(EDIT_RULE_PAGE))
		{
			addPreRulesPageLink(pageInfo, links);
			HttpServletRequest request = pageInfo.getServletRequest();
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			Hashtable has = new Hashtable();
			has.put("event", VIEW_RULE_SET);
			has.put("target", target);
			has.put("type", type);
			has.put("rule_type", this.ruleSetType);
			has.put("stream_type", this.streamType);
			has.put("stream_name", this.streamName);
			String newURL = URLUtil.getURL("/console/database/dist/streams/rules", has);
			Link link1 = new Link();
			link1.setName("Rules");
			link1.setDestination(newURL);
			link1.setText(getTitle(pageInfo));
			Link link2 = new Link();
			link2.setName("Edit Rules");
			link2.setDestination("");
			link2.setText(getCreateTitle(pageInfo));
			links.add(link1);
			links.add(link2);
		}
		else if(pageName.equals(ADD_COLUMN_TRANS_PAGE) || pageName.equals(KEEP_COLUMN_TRANS_PAGE) || pageName.equals(DELETE_COLUMN_TRANS_PAGE) || pageName.equals(RENAME_COLUMN_TRANS_PAGE) ||
				pageName.equals(RENAME_SCHEMA_TRANS_PAGE) || pageName.equals(RENAME_TABLE_TRANS_PAGE))
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			String newURL = "/console/database/dist/streams/rules?event=VIEW_RULE_SET"+
					"&target="+target+"&type="+type;
			addPreRulesPageLink(pageInfo, links);
			Link link1 = new Link();
			link1.setName("Rules");
			link1.setDestination(newURL);
			ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), NLSUtil.getClientLocale(request));
			MessageFormat msgFmt = new MessageFormat(rb.getString("MANAGE_RULE_SET_FOR"));
			Object[] args = { this.streamName };
			link1.setText(msgFmt.format(args));
			// The edit-rule crumb replays an EDIT_RULE event with the rule, owner, rule set and
			// type fields as parameters, so getSelectedRule can restore them.
			Hashtable hash = new Hashtable();
			hash.put("ruleName", this.ruleName);
			hash.put("ownerName", this.ruleSetOwner);
			hash.put("ruleSet", this.ruleSetName);
			hash.put("ruleSetType", this.ruleSetType);
			hash.put("event", EDIT_RULE);
			if (target != null)
				hash.put("target", target);
			if (type != null)
				hash.put("type", type);
			String baseURL = "/console/database/dist/streams/rules";
			String newURL2 = URLUtil.getURL(request.getContextPath() + baseURL, hash);
			Link link2 = new Link();
			link2.setName("Edit Rules");
			link2.setDestination(newURL2);
			link2.setText(getTitle(pageInfo));
			Link link3 = new Link();
			link3.setName("Transformations");
			link3.setDestination("");
			link3.setText(getCreateTitle(pageInfo));
			links.add(link1);
			links.add(link2);
			links.add(link3);
		}

		else if (pageName.equals(CREATE_USER_RULE_PAGE))
		{
			addPreRulesPageLink(pageInfo, links);
			HttpServletRequest request = pageInfo.getServletRequest();
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			String newURL = "/console/database/dist/streams/rules?event=VIEW_RULE_SET" +
				"&target=" +
				target + "&type=" + type;
			Link link1 = new Link();
			link1.setName("Rules");
			link1.setDestination(newURL);
			link1.setText(getTitle(pageInfo));
			Link link2 = new Link();
			link2.setName("Create Rules");
			link2.setDestination("");
			link2.setText(getCreateTitle(pageInfo));
			links.add(link1);
			links.add(link2);
		}
		else if (pageName.equals(ADD_RULE_PAGE))
		{
			addPreRulesPageLink(pageInfo, links);
			HttpServletRequest request = pageInfo.getServletRequest();
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			String newURL = "/console/database/dist/streams/rules?event=VIEW_RULE_SET" +
				"&target=" +
				target + "&type=" + type;
			Link link1 = new Link();
			link1.setName("Rules");
			link1.setDestination(newURL);			
			link1.setText(getTitle(pageInfo));			
			Link link2 = new Link();
			link2.setName("Create Rules");
			link2.setDestination("");
			link2.setText(getAddTitle(pageInfo));
			links.add(link1);
			links.add(link2);
		}
		else if (pageName.equals(SCHEMA_RULE_PAGE))
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			String newURL = "/console/database/dist/streams/rules?event=VIEW_RULE_SET"+
					"&target="+target+"&type="+type;
			addPreRulesPageLink(pageInfo, links);
			Link link1 = new Link();
			link1.setName("Rules");
			link1.setDestination(newURL);
			link1.setText(getTitle(pageInfo));
			Link link2 = new Link();
			link2.setName("Create Rules");
			link2.setDestination("");
			link2.setText(getNextLevelTitle(pageInfo));
			links.add(link1);
			links.add(link2);
		}
		else if (pageName.equals(TABLE_RULE_PAGE))
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			String newURL = "/console/database/dist/streams/rules?event=VIEW_RULE_SET"+
					"&target="+target+"&type="+type;
			addPreRulesPageLink(pageInfo, links);
			Link link1 = new Link();
			link1.setName("Rules");
			link1.setDestination(newURL);
			link1.setText(getTitle(pageInfo));
			Link link2 = new Link();
			link2.setName("Create Rules");
			link2.setDestination("");
			link2.setText(getNextLevelTitle(pageInfo));
			links.add(link1);
			links.add(link2);
		}
		else if (pageName.equals(SUBSET_RULE_PAGE))
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			String newURL = "/console/database/dist/streams/rules?event=VIEW_RULE_SET"+
					"&target="+target+"&type="+type;
			addPreRulesPageLink(pageInfo, links);
			Link link1 = new Link();
			link1.setName("Rules");
			link1.setDestination(newURL);
			link1.setText(getTitle(pageInfo));
			Link link2 = new Link();
			link2.setName("Create Rules");
			link2.setDestination("");
			link2.setText(getNextLevelTitle(pageInfo));
			links.add(link1);
			links.add(link2);
		}
		else if (pageName.equals(MESG_RULE_PAGE))
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			String newURL = "/console/database/dist/streams/rules?event=VIEW_RULE_SET"+
					"&target="+target+"&type="+type;
			addPreRulesPageLink(pageInfo, links);
			Link link1 = new Link();
			link1.setName("Rules");
			link1.setDestination(newURL);
			link1.setText(getTitle(pageInfo));
			Link link2 = new Link();
			link2.setName("Create Rules");
			link2.setDestination("");
			link2.setText(getNextLevelTitle(pageInfo));
			links.add(link1);
			links.add(link2);
		}
		else if (pageName.equals(MESG_PROP_RULE_PAGE))
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			String newURL = "/console/database/dist/streams/rules?event=VIEW_RULE_SET"+
					"&target="+target+"&type="+type;
			addPreRulesPageLink(pageInfo, links);
			Link link1 = new Link();
			link1.setName("Rules");
			link1.setDestination(newURL);
			link1.setText(getTitle(pageInfo));
			Link link2 = new Link();
			link2.setName("Create Rules");
			link2.setDestination("");
			link2.setText(getNextLevelTitle(pageInfo));
			links.add(link1);
			links.add(link2);
		}
	}

	/**
	 * Builds the "create rule: kind" title for the five object-selection pages. Any other page
	 * gets an empty string.
	 */
	private String getNextLevelTitle(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = pageInfo.getFileName();
		ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), NLSUtil.getClientLocale(request));
		if (pageName.equals("/database/dist/streams/rules/schemaRule"))
			return rb.getString("CREATE_RULE")+": "+rb.getString("SCHEMA_RULE");
		if (pageName.equals(MESG_RULE_PAGE))
			return rb.getString("CREATE_RULE")+": "+rb.getString("MESG_RULE");
		if (pageName.equals(MESG_PROP_RULE_PAGE))
			return rb.getString("CREATE_RULE")+": "+rb.getString("MESG_PROP_RULE");
		if (pageName.equals(TABLE_RULE_PAGE))
			return rb.getString("CREATE_RULE")+": "+rb.getString("TABLE_RULE");
		if (pageName.equals(SUBSET_RULE_PAGE))
			return rb.getString("CREATE_RULE")+": "+rb.getString("SUBSET_RULE");
		return "";
	}

	private String getAddTitle(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), NLSUtil.getClientLocale(request));
		return rb.getString("ADD_RULES");
	}

	/**
	 * Returns the create title for both create pages and the edit title for the edit page. Other
	 * pages get an empty string.
	 */
	private String getCreateTitle(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = pageInfo.getFileName();
		ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), NLSUtil.getClientLocale(request));
		if (pageName.equals(CREATE_RULE_PAGE) || pageName.equals(CREATE_USER_RULE_PAGE))
			return rb.getString("CREATE_RULE");
		if (pageName.equals(EDIT_RULE_PAGE))
			return rb.getString("EDIT_RULE");
		return "";
	}

	/**
	 * Pages about the whole rule set are titled with the stream name. Transformation pages show
	 * the edit title with the quoted rule name when one is known. Any page not listed returns
	 * null.
	 */
	private String getTitle(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = pageInfo.getFileName();
		ResourceBundle rb = ResourceBundle.getBundle(RulesMsg.class.getName(), NLSUtil.getClientLocale(request));
		if (pageName.equals(RULE_SET_PAGE) || pageName.equals(ADD_RULE_PAGE) || pageName.equals(CREATE_USER_RULE_PAGE))
		{
			MessageFormat msgFmt = new MessageFormat(rb.getString("MANAGE_RULE_SET_FOR"));
			Object[] args = { this.streamName };
			return msgFmt.format(args);
		}
		if (pageName.equals(CREATE_RULE_PAGE) || pageName.equals(SCHEMA_RULE_PAGE) ||
			pageName.equals(MESG_RULE_PAGE) || pageName.equals(MESG_PROP_RULE_PAGE) ||
			pageName.equals(TABLE_RULE_PAGE) || pageName.equals(SUBSET_RULE_PAGE) ||
			pageName.equals(EDIT_RULE_PAGE))
		{
			MessageFormat msgFmt = new MessageFormat(rb.getString("MANAGE_RULE_SET_FOR"));
			Object[] args = { this.streamName };
			return msgFmt.format(args);
		}
		if (pageName.equals(ADD_COLUMN_TRANS_PAGE) ||pageName.equals(KEEP_COLUMN_TRANS_PAGE) || pageName.equals(DELETE_COLUMN_TRANS_PAGE) || pageName.equals(RENAME_COLUMN_TRANS_PAGE) ||
				pageName.equals(RENAME_SCHEMA_TRANS_PAGE) || pageName.equals(RENAME_TABLE_TRANS_PAGE))
		{
			if(this.ruleName != null)
				return rb.getString("EDIT_RULE") + ": " + this.ruleName;
			else
				return rb.getString("EDIT_RULE");
		}
		return null;
	}

	/**
	 * Returns the cached schema list for this database user. It is created and filled from the
	 * connection the first time, so the schema page opens with every schema listed. The locale is
	 * refreshed on every call.
	 */
	private SchemaList getSchemaList(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		SchemaList list = (SchemaList)getCachedObject(pageInfo, SCHEMA_LIST_BEAN + getDBUsername(pageInfo));
		if (list == null)
		{
			list = new SchemaList();
			list.populate(getEMConnection(pageInfo));
			setCachedObject(pageInfo, SCHEMA_LIST_BEAN + getDBUsername(pageInfo), list);
		}
		list.setLocale(NLSUtil.getClientLocale(request));
		return list;
	}

	/**
	 * Returns the cached table list for this user. Unlike the schema list it starts empty until
	 * onSearchTable fills it.
	 */
	private TableList getTableList(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		TableList list = (TableList)getCachedObject(pageInfo, TABLE_LIST_BEAN + getDBUsername(pageInfo));
		if (list == null)
		{
			list = new TableList();
			setCachedObject(pageInfo, TABLE_LIST_BEAN + getDBUsername(pageInfo), list);
		}
		list.setLocale(NLSUtil.getClientLocale(request));
		return list;
	}

	/**
	 * User name of the current connection, used to make per-user cache keys. Any exception is only
	 * logged and gives null, which then appears in the key.
	 */
	private String getDBUsername(PageInfo pageInfo)
	{
		String userName = null;
		try
		{
			userName = getEMConnection(pageInfo).getUsername();
		}
		catch (Exception sqe)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("Exception getting logged in user : " + sqe.toString());
		}
		return userName;
	}

	/**
	 * Returns the cached subset list for this user, empty until a table search fills it. It is
	 * also where onSubmitForm stores typed conditions.
	 */
	private SubsetList getSubsetList(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		SubsetList list = (SubsetList)getCachedObject(pageInfo, SUBSET_LIST_BEAN + getDBUsername(pageInfo));
		if (list == null)
		{
			list = new SubsetList();
			setCachedObject(pageInfo, SUBSET_LIST_BEAN + getDBUsername(pageInfo), list);
		}
		list.setLocale(NLSUtil.getClientLocale(request));
		return list;
	}

	/**
	 * Returns the cached rule list for this user, which the add-rule page selects from.
	 */
	private RuleList getRuleList(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		RuleList list = (RuleList)getCachedObject(pageInfo, RULE_LIST_BEAN + getDBUsername(pageInfo));
		if (list == null)
		{
			list = new RuleList();
			setCachedObject(pageInfo, RULE_LIST_BEAN + getDBUsername(pageInfo), list);
		}
		list.setLocale(NLSUtil.getClientLocale(request));
		return list;
	}

	/**
	 * Provides the multiple-selection data source for the page named by the pageName parameter.
	 * The uixDSName value must match the name each onOk handler reads with ServletRequestDataSet:
	 * schemasList, tablesList, subsetList or rulesList. Other pages get null.
	 */
	public Object getUIXDataSource(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		if (pageName == null)
			return null;
		if (pageName.equals(SCHEMA_RULE_PAGE))
		{
			setReqAttribute(request, "mulitipleselectionUIDS", "true");
			setReqAttribute(request, "uixDSName", "schemasList");
			return getSchemaList(pageInfo);
		}
		if (pageName.equals(TABLE_RULE_PAGE))
		{
			setReqAttribute(request, "mulitipleselectionUIDS", "true");
			setReqAttribute(request, "uixDSName", "tablesList");
			return getTableList(pageInfo);
		}
		if (pageName.equals(SUBSET_RULE_PAGE))
		{
			setReqAttribute(request, "mulitipleselectionUIDS", "true");
			setReqAttribute(request, "uixDSName", "subsetList");
			return getSubsetList(pageInfo);
		}
		if (pageName.equals(ADD_RULE_PAGE))
		{
			setReqAttribute(request, "mulitipleselectionUIDS", "true");
			setReqAttribute(request, "uixDSName", "rulesList");
			return getRuleList(pageInfo);
		}
		return null;
	}

	/**
	 * Maps each rule page to its help topic, with all six transformation pages sharing one. Any
	 * other page uses the parent's topic.
	 */
	public String getHelpTopic(PageInfo pageInfo)
	{
		String pageName = pageInfo.getFileName();
		String topic = null;
		if (pageName.equals(RULE_SET_PAGE))
		{
			topic = "strms_cs_rule_set_manage";
		}
		else if (pageName.equals(SCHEMA_RULE_PAGE))
		{
			topic = "strms_cs_schema_rule";
		}
		else if (pageName.equals(TABLE_RULE_PAGE))
		{
			topic = "strms_cs_table_rule";
		}
		else if (pageName.equals(SUBSET_RULE_PAGE))
		{
			topic = "strms_cs_subset_rule";
		}
		else if (pageName.equals(MESG_RULE_PAGE))
		{
			topic = "strms_cs_message_rule";
		}
		else if (pageName.equals(MESG_PROP_RULE_PAGE))
		{
			topic = "strms_cs_message_prop_rule";
		}
		else if (pageName.equals(CREATE_RULE_PAGE))
		{
			topic = "strms_cs_rule_create_sys";
		}
		else if (pageName.equals(CREATE_USER_RULE_PAGE))
		{
			topic = "strms_cs_rule_create_user";
		}
		else if (pageName.equals(ADD_RULE_PAGE))
		{
			topic = "strms_cs_rule_add";
		}
		else if (pageName.equals(EDIT_RULE_PAGE))
		{
			topic = "strms_cs_rule_edit";
		}
		else if (pageName.equals(ADD_COLUMN_TRANS_PAGE) || pageName.equals(KEEP_COLUMN_TRANS_PAGE) || pageName.equals(DELETE_COLUMN_TRANS_PAGE) || pageName.equals(RENAME_COLUMN_TRANS_PAGE) ||
				pageName.equals(RENAME_SCHEMA_TRANS_PAGE) || pageName.equals(RENAME_TABLE_TRANS_PAGE))
		{
			topic = "strms_cs_rule_add_trans";
		}
		else if (pageName.equals(REMOVE_CONF_PAGE))
		{
			topic = "strms_cs_rule_remove_confirm";
		}
		else if (pageName.equals(DELETE_CONF_PAGE))
		{
			topic = "strms_cs_rule_delete_confirm";
		}
		else
		{
			topic = super.getHelpTopic(pageInfo);
		}
		return topic;
	}

	/**
	 * The parent handles the event first. If validateFileNameState then rejects the rendered page,
	 * the result is replaced by a forward to the instance sitemap that carries a timeout message
	 * and the current target and type. Otherwise the parent's forward is returned unchanged.
	 */
	public PageForward handleEvent(PageInfo pageInfo)
		throws ServletException, IOException
	{
		PageForward p = super.handleEvent(pageInfo);
		String pname = pageInfo.getFileName();
		String forwardURL = "";
		if (!validateFileNameState(pname, pageInfo))
		{
			HashMap forwardMap = new HashMap();
			ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
			forwardMap.put("timeout_msg", rb.getString("OBJECT_TIMEOUT_MSG"));
			forwardMap.put("event", "doLoad");
			forwardMap.put("ctxType", "Databases");
			forwardURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath() +
				"/console/database/instance/sitemap",
				forwardMap);
			return new PageForward(ParamUtil.appendParams(forwardURL,
					"target, type",
					pageInfo.getServletRequest()), true);
		}
		else
		{
			return p;
		}
	}

	/**
	 * On the subset page, stores the typed conditions of the visible rows into column 2 of the
	 * cached list and returns no errors. Other pages use the parent's form handling.
	 */
	public Hashtable onSubmitForm(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		Hashtable errors = new Hashtable();
		if (pageName == null)
			pageName = pageInfo.getFileName();

		if (pageName.equals(SUBSET_RULE_PAGE))
		{
			SubsetList subsetList = getSubsetList(pageInfo);
			String lengthStr = "subsetList.length";
			String lengthValue = request.getParameter(lengthStr);
			// The visible row count comes from subsetList.length, defaulting to 5. The list's
			// 1-based start index is turned into an offset, so with start 6 and 5 rows the fields
			// 0 to 4 map to rows 5 to 9.
			int numRows = 5;
			if (lengthValue != null)
				numRows = Integer.parseInt(lengthValue);

			int startIndex = subsetList.getStartIndex() - 1;
			int rowCount = subsetList.getRowCount();

			for (int i=0; i<numRows; i++)
			{
				String paramValue = request.getParameter("subsetList:subsetCond:"+i);
				int rowIndex = i + startIndex;
				// Rows past the end of the list and empty fields are skipped, so a cleared field
				// keeps its earlier condition.
				if(rowIndex < rowCount && paramValue != null && !paramValue.equals(""))
					subsetList.putDataAt(rowIndex, 2, paramValue);
			}
			return errors;
		}
		else
		{
			return super.onSubmitForm(pageInfo);
		}

	}

	/**
	*	input: pageInfo
	*	input: checkboxNames: names of the parameters which will be set as null in the bean in case the NOT
	*		specified in the request.......
	*	return: nulls or errors...
	**/
	protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames)
	{
		// Null is returned when no bean resolves for the page. Property-copy errors come back
		// before validation runs, and validation errors gain a title and a main text for the error
		// box.
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		Object bean = getBean(pageInfo, pageName);
		if(s_log.isDebugEnabled())
			s_log.debug("+++++$$$$$ RulesController.onSubmitForm(): bean: "+bean);

		if (bean == null)
			return null;
		Hashtable errors = new Hashtable();
		if (null != checkboxNames)
		{
			if(s_log.isDebugEnabled())
				s_log.debug("+++++$$$$$ RulesController.onSubmitForm(): CHECKBOX != NULL ==>SETTING VALUES TO THE BEAN: "+bean);

			BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
		}
		else //just set properties...
		{
			if(s_log.isDebugEnabled())
				s_log.debug("+++++$$$$$ RulesController.onSubmitForm(): CHECKBOX == NULL ==>SETTING VALUES TO THE BEAN: "+bean);
			BeanUtils.setPropertiesFromRequest(bean, request, errors);
		}
		if ((errors != null) && (!errors.isEmpty()))
			return errors;
		if (bean instanceof Validation)
		{
			//validate here..
			((Validation)bean).validate(errors);
			if ((errors != null) && (!errors.isEmpty()))
			{
				ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
				errors.put("titleText", rb.getString("VALIDATION_ERROR"));
				errors.put("mainText", rb.getString("EXAMINE_AND_CORRECT"));
			}
		}
		return errors;

	}

	/**
	 * Transformation pages bind to the cached DeclarativeTransBean, and every other page,
	 * including a null pageName, binds to the RuleSet bean.
	 */
	private Object getBean(PageInfo pageInfo, String pageName)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Object bean = null;
		if(s_log.isDebugEnabled())
			s_log.debug("++++++ #####RulesController:getBean(pageInfo, pageName : " + pageName);
		if(pageName == null)
			bean = getBean(pageInfo);
		else
		{
			if (pageName.equals(ADD_COLUMN_TRANS_PAGE) || pageName.equals(KEEP_COLUMN_TRANS_PAGE) || pageName.equals(DELETE_COLUMN_TRANS_PAGE) || pageName.equals(RENAME_COLUMN_TRANS_PAGE) ||
					pageName.equals(RENAME_SCHEMA_TRANS_PAGE) || pageName.equals(RENAME_TABLE_TRANS_PAGE))
				bean = getDeclarativeTransformBean(pageInfo);
			else
				bean = getBean(pageInfo);
		}
		return bean;

	}

	/**
	 * Returns the cached transformation bean, or builds one for the rule named by the rule_name
	 * parameter and caches it. That parameter must be in quoted form and is split at the first dot
	 * as in onEditRule. Without a cached bean or a rule_name the result is null.
	 */
	private DeclarativeTransBean getDeclarativeTransformBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		DeclarativeTransBean declarativeTransBean =
			(DeclarativeTransBean)getCachedObject(pageInfo, DECLARATIVE_TRANSFORMATION_BEAN);
		if (declarativeTransBean == null)
		{
			String ruleName = request.getParameter("rule_name");
			String[] data = new String[2];
			if(ruleName != null)
			{
				int index = ruleName.indexOf(".");
				data[0] = ruleName.substring(1, index-1);
				data[1] = ruleName.substring(index + 2, ruleName.length()-1);

				declarativeTransBean = new DeclarativeTransBean(data[0], data[1]);
				setCachedObject(pageInfo, DECLARATIVE_TRANSFORMATION_BEAN, declarativeTransBean);
			}
		}
		return declarativeTransBean;
	}

	/**
	 * The header starts with "add transformation" or "edit transformation" depending on whether
	 * the bean is being created, followed by the transformation kind for the page. A null page
	 * name gives a null header.
	 */
	private String getHeader(PageInfo pageInfo)
	{
		String pageName = pageInfo.getFileName();
		HttpServletRequest request = pageInfo.getServletRequest();
		String header = null;
		ResourceBundle rulesRB = NLSUtil.getBundle(RulesMsg.class.getName(), request);
		ResourceBundle dbRB = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
		DeclarativeTransBean declarativeTransBean = getDeclarativeTransformBean(pageInfo);

		if (pageName != null)
		{
			if(declarativeTransBean.isCreating())
				header = rulesRB.getString("ADD_TRANSFORMATION") + ": ";
			else
				header = rulesRB.getString("EDIT_TRANSFORMATION") + ": ";

			if (pageName.equals(ADD_COLUMN_TRANS_PAGE))
			{
				header += rulesRB.getString("ADD_COLUMN");
			}
			else if (pageName.equals(KEEP_COLUMN_TRANS_PAGE))
			{
				header += rulesRB.getString("KEEP_COLUMN");
			}
			else if (pageName.equals(DELETE_COLUMN_TRANS_PAGE))
			{
				header += rulesRB.getString("DELETE_COLUMN");
			}
			else if (pageName.equals(RENAME_COLUMN_TRANS_PAGE))
			{
				header += rulesRB.getString("RENAME_COLUMN");
			}
			else if (pageName.equals(RENAME_SCHEMA_TRANS_PAGE))
			{
				header += rulesRB.getString("RENAME_SCHEMA");
			}
			else if (pageName.equals(RENAME_TABLE_TRANS_PAGE))
			{
				header += rulesRB.getString("RENAME_TABLE");
			}
		}
		return header;

	}

	/**
	 * Returns the displayed transformation list, built once from the current connection and cached
	 * without a user-name suffix. Its rows are refreshed from the session handler on each
	 * edit-page render.
	 */
	private DeclarativeTransList getDeclarativeTransList(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		DeclarativeTransList decTransList = (DeclarativeTransList) getCachedObject(pageInfo, DECLARATIVE_TRANSLIST_BEAN);
		if(decTransList == null)
		{
			decTransList = new DeclarativeTransList(getEMConnection(pageInfo));
			setCachedObject(pageInfo, DECLARATIVE_TRANSLIST_BEAN, decTransList);
		}
		if(s_log.isDebugEnabled())
			s_log.debug("RulesController:getDeclarativeTransList():OUT: decTransList: " + decTransList);
		return decTransList;

	}

}
