/*
 * Holds one column's masking definition as a UI tree and turns it into masking-engine entries for
 * sample generation and validation. A root node holds a list of condition (subset) nodes, and each
 * condition node holds a list of entry nodes that wrap MaskingRuleEntry objects. New condition
 * nodes go in at the front, so the default subset built by initTree drifts to the end. Each new
 * condition node starts with a placeholder blank entry, which the first real entry replaces. A
 * post-processing entry is kept last. Structural edits call updateTree so flattened positions,
 * form events and lookup scripts match the current layout.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.eng.TREngColumnRule;
import oracle.sysman.emo.trb.eng.TREngMaskScriptGenerator;
import oracle.sysman.emo.trb.eng.TREngRuleEntry;
import oracle.sysman.emo.trb.eng.TREngSSColumn;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Masking rule represents the masking formats and character sets definable for a given column that can be converted to a TREngRule format.
 */
public class MaskingRule implements Cloneable {
	// constants for the modes
	public static int CREATE = 0;
	/**
	 * Of these mode values, only CREATE (in initSelectedRuleType) and VIEW (in getViewMode) are
	 * compared against m_mode in this class.
	 */
	public static int CREATE_LIKE = 1;
	public static int EDIT = 2;
	public static int VIEW = 3;
	/**
	 * Condition text that marks the default subset; createMaskingRule treats a null condition the
	 * same way, and validateRule allows only one subset with this exact string.
	 */
	public static String DEFAULT_CONDITION = "1=1";

	// table name, column name, data type, and rule guid
	protected String m_tableName; // in the form of owner.table
	/**
	 * Table name is kept as owner.table and split by getOwnerString/getTableString; the data type
	 * string decides the offered rule types and which format checks run.
	 */
	protected String m_columnName;
	protected String m_dataType; // DB data type of the column
	protected String m_ruleGuid; // rule guid stored in the Masking definition
									// repository
	protected int m_distValue = 0; // distinct value of the column
	protected Locale m_locale;

	// list of rule types available for selection
	protected GenDataObjectList m_ruleTypes;

	protected String m_postUDFName; // post process Masking/Substitution UDF name

	protected String m_ruleTemplate;

	// sample values of the masked column
	protected String m_newSample = "NOT_GENERATED";
	/**
	 * All five sample slots start as the raw key and are replaced with the localized text by
	 * initSampleStrings; getSampleUnvailable compares only the first slot with that text.
	 */
	protected String m_newSample2 = "NOT_GENERATED";
	protected String m_newSample3 = "NOT_GENERATED";
	protected String m_newSample4 = "NOT_GENERATED";
	protected String m_newSample5 = "NOT_GENERATED";
	protected String m_onChangeDest; // :in dictionary data rendering parameter
										// indicating what dest should call when
										// the rule type is changed
	protected String m_selectedRuleType = "ARRAY_LIST";

	// mode to indicate whehter it is create, create like, edit, or view mode
	protected int m_mode = CREATE;

	// for UI table of format entries
	protected RenderingItemList m_ruleEntries; // ruleEntries in
													// RenderingItemList form
	protected GenDataObjectList m_ruleEntriesHeaders;
	protected GenDataObjectList m_ruleEntriesFormats;
	protected int m_ruleEntriesValue = 1;

	// table rendering destination to remove a row and edit properties
	protected String m_removeRuleRowDest;

	protected String m_editRuleRowDest;

	protected String m_removeRuleIconSource;
	protected String m_editRuleIconSource;
	protected ResourceBundle m_rb;

	/** log4j Logger instance */
	private static Category s_log = Category.getInstance(MaskingRule.class);

	/**
	 * Upper bound handed to MaskingUtils.processDataString by each getNewSample getter.
	 */
	static final int MAX_SAMPLE_LENGTH = 369;
	private RenderingItemList m_subsetsTableData;
	private int m_subsetsValue = 1;
	protected GenDataObjectList m_subsets;
	/**
	 * One-based subset number kept as a string and parsed with Integer.parseInt by the
	 * connection-only setMaskedSamples, so it must always hold digits.
	 */
	protected String m_selectedSubset = "1";

	public MaskingRule() {
	}

	public MaskingRule(String tableName, String columnName, String dataType, String ruleGuid, int distValue,
			Locale locale) {
		// Everything, including the tree and the default subset, is built in init; the no-argument
		// constructor leaves the tree null, so tree methods need init or initTree first.
		init(tableName, columnName, dataType, ruleGuid, distValue, locale);
	}

	/**
	 * Initialize with table name, column names, data type and rule guid
	 */
	protected void init(String tableName, String columnName, String dataType, String ruleGuid, int distValue,
			Locale locale) {
		m_tableName = tableName;
		m_columnName = columnName;
		m_dataType = dataType;
		m_ruleGuid = ruleGuid;
		m_distValue = distValue;
		m_locale = locale;

		// Order matters: initTree needs m_locale for its resource bundle and for the blank entry
		// it creates, so the locale is assigned before any of these calls.
		initSampleStrings();

		// init rule types
		initRuleTypes();

		initTree();
	}

	public Locale getLocale() {
		return m_locale;
	}

	/**
	 * initialize the strings for sample value
	 */
	public void initSampleStrings() {
		// The bundle is looked up again on each call, so a changed m_locale is picked up on the
		// next reset.
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
		m_newSample = CMUIUtils.getDisplayString(rb, "NOT_GENERATED");
		m_newSample2 = CMUIUtils.getDisplayString(rb, "NOT_GENERATED");
		m_newSample3 = CMUIUtils.getDisplayString(rb, "NOT_GENERATED");
		m_newSample4 = CMUIUtils.getDisplayString(rb, "NOT_GENERATED");
		m_newSample5 = CMUIUtils.getDisplayString(rb, "NOT_GENERATED");
	}

	/**
	 * Initialize rule types before passing to DictionaryData
	 */
	protected void initRuleTypes() {
		// A null type array from getRuleTypesForColumn (unknown or null data type) is passed
		// through to populateGenList unchanged.
		m_ruleTypes = new GenDataObjectList(false);
		MaskingUtils.populateGenList(m_locale, m_ruleTypes, getRuleTypesForColumn(), null);
	}

	public String getRuleTemplate() {
		return m_ruleTemplate;
	}

	public void setRuleTemplate(String rule) {
		m_ruleTemplate = rule;
	}

	/**
	 * Get rule types list, based on data type, for the column
	 */
	private String[] getRuleTypesForColumn() {
		// may return null
		if (m_dataType == null) {
			// Numeric is tested before character and date, so a type that matches more than one
			// helper gets the numeric list.
			return null;
		}
		if (MaskingUtils.isNumericType(m_dataType)) {
			return MaskingDescriptors.S_RULE_TYPES_FOR_NUMBER;
		} else if (MaskingUtils.isCharacterType(m_dataType)) {
			return MaskingDescriptors.S_RULE_TYPES_FOR_VARCHAR2;
		} else if (MaskingUtils.isDateType(m_dataType)) {
			return MaskingDescriptors.S_RULE_TYPES_FOR_DATE;
		}
		return null;
	}

	/**
	 * Get the rule types for the column, based on its data type
	 */
	public DataObjectList getRuleTypes() {
		return m_ruleTypes;
	}

	/**
	 * Get the original ArrayList for rule entries
	 */
	protected ArrayList getRuleEntries() {
		// Only the first condition node is read; getMaskingRuleEntriesForSubset returns an empty
		// array (not null) for a blank-only or missing subset, so the result here is then an empty
		// list.
		MaskingRuleEntry[] entries = getMaskingRuleEntriesForSubset(1);
		if (entries == null) {
			return null;
		}
		ArrayList list = new ArrayList(entries.length);
		for (int i = 0; i < entries.length; i++) {
			// Blank placeholders are dropped, so with entries [blank] the list is empty, and with
			// [AL, UT] both stay in order.
			if (!entries[i].getIsBlank()) {
				list.add(entries[i]);
			}
		}
		return list;
	}

	/**
	 * Set a rule entry at a given index of the first subset. An index out of range is ignored.
	 */
	protected void setRuleEntry(int index, MaskingRuleEntry entry) {
		// Works only on the first condition node in list order, which is the most recently added
		// subset, not necessarily the default one.
		DictionaryData cond = (DictionaryData) m_condNodes.getActualItem(0);
		GenDataObjectList entries = (GenDataObjectList) cond.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES); // ruleEntry nodes
		int size = entries.getMax();
		// For a list of 3 entry nodes, only indexes 0 to 2 replace the wrapped entry; other
		// indexes return without any change, and the tree is not refreshed.
		if (index >= 0 && index <= size - 1) {
			DictionaryData entryNode = (DictionaryData) entries.getActualItem(index);
			if (entryNode != null) {
				entryNode.put(KEY_MASKING_RULE_ENTRY, entry);
			}
			return;
		}
	}

	/**
	 * Get the owner string
	 */
	public String getOwnerString() {
		return MaskingUtils.getOwnerString(getTableName());
	}

	public String getTableString() {
		return MaskingUtils.getTableString(getTableName());
	}

	/**
	 * Get the table name
	 */
	public String getTableName() {
		return m_tableName;
	}

	/**
	 * Get the column name
	 */
	public String getColumnName() {
		return m_columnName;
	}

	/**
	 * Get the data type of the column
	 */
	public String getDataType() {
		return m_dataType;
	}

	/**
	 * Set the data type
	 */
	public void setDataType(String type) {
		m_dataType = type;
	}

	/**
	 * Get whether the column is scalar type
	 */
	public boolean getScalarType() {
		return MaskingUtils.isCharacterType(m_dataType);
	}

	/**
	 * Get the rule guid
	 */
	public String getRuleGuid() {
		return m_ruleGuid;
	}

	/**
	 * Get the distinct value for the column
	 */
	public int getDistinctValue() {
		return m_distValue;
	}

	/**
	 * Add one masking rule entry to the end of the entry list
	 */
	public void addOneEntry(MaskingRuleEntry entry) {
		// Goes to whichever condition node is current (set by addConditionNode or by the selection
		// in updateUIXTableFields) and refreshes the tree at once.
		addRuleEntry(entry, false, true);
	}

	public DictionaryData addRuleEntry(MaskingRuleEntry entry, boolean isBlank, boolean updateTree) {
		// m_currCClauseNode is null until initTree has run, so this overload must not be used
		// before the tree exists.
		return addRuleEntry(entry, m_currCClauseNode, isBlank, updateTree);
	}

	/**
	 * Add a copy of the rule entry, with its inputs, to the current condition node
	 */
	private void copyRuleEntry(MaskingRuleEntry entry) {
		// The clone is reset with initialize before it is added, so the inputs are read from the
		// source entry and written straight onto the new node's firstInput/secondInput keys
		// afterwards; null inputs are left unset.
		MaskingRuleEntry re = (MaskingRuleEntry) entry.clone();
		re.initialize();
		DictionaryData reNode = addRuleEntry(re, false, false);

		// The tree is not refreshed here; clone calls updateTree once after all nodes are copied.
		String firstInput = entry.getFirstInput();
		String secondInput = entry.getSecondInput();
		if (firstInput != null) {
			reNode.put(KEY_MASKING_RULE_ENTRY_INPUT1, firstInput);
		}
		if (secondInput != null) {
			reNode.put(KEY_MASKING_RULE_ENTRY_INPUT2, secondInput);
		}
	}
	
	/**
	 * Adds an empty, removable condition at the front, makes it current and selected, and resets
	 * the selected rule type to ARRAY_LIST before the tree is refreshed.
	 */
	public void addOneSubset() {
		//create a new subset
		addConditionNode("", "", false);
		setRuleType("ARRAY_LIST");
		updateTree();
	}
	
	/**
	 * Add a new condition node built from the text and condition of the passed node
	 */
	private void copyConditionNode(DictionaryData node) {
		// The default flag is rebuilt from the stored removable string: default nodes are stored
		// with removable "false", so that string maps back to isDefault true.
		String text = (String) node.selectValue(null, KEY_TEXT);
		String condition = (String) node.selectValue(null, KEY_CONDITION);
		String removable = (String) node.selectValue(null, KEY_REMOVABLE);
		addConditionNode(text, condition, "false".equals(removable));
	}

	/**
	 * Add a condition node (with a dummy rule entry)  
	 */
	private void addConditionNode(String text, String condition, boolean isDefault) {
		// A null condition leaves the cclause key unset, which is how createMaskingRule passes a
		// missing condition through.
		DictionaryData cond = new DictionaryData();
		cond.put(KEY_TEXT, text);
		if (condition != null) {
			cond.put(KEY_CONDITION, condition);
		}
		// Default nodes are neither marked as condition nodes nor removable; all others get both
		// flags, which the page uses to offer the remove action.
		setNodeParams(cond, "expanded", true, !isDefault, !isDefault);

		// Inserting at index 0 puts the newest subset first; selection index 1 is the first
		// flattened tree position, which is this new node.
		m_condNodes.insertActualItem(cond, 0);
		m_selectedChildIndex = 1;
		
		// Later addRuleEntry and isValidEntry calls without an explicit node act on this node.
		m_currCClauseNode = cond;
		
		if (s_log.isDebugEnabled()) {
			s_log.debug("added a node for condition:" + condition);
		}
		
		//add a dummy entry in order to have right selection for subset
		String ruleType = "BLANK_ENTRY";
		MaskingRuleEntry entry = new MaskingRuleEntry(ruleType, m_locale);
		addRuleEntry(entry, cond, true, false);
	}

	/**
	 * Add one masking rule entry to the end of the entry list of the given condition node
	 * isBlank - true means it is a blank format entry, otherwise, it is a regular one
	 * updateTree - update the whole tree
	 */
	public DictionaryData addRuleEntry(MaskingRuleEntry entry, DictionaryData condNode, boolean isBlank, boolean updateTree) {
		// Bundle lookup supplies the localized display text stored under the node's text key,
		// keyed by the entry's rule type.
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
		// Entry lists are created lazily, so a condition node that never had an entry has no nodes
		// key until this point.
		GenDataObjectList entries = (GenDataObjectList) condNode.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES);
		if (entries == null) {
			entries = new GenDataObjectList(false);
			condNode.put(KEY_MASKING_RULE_ENTRY_NODES, entries);
		}
		
		//create a dictionary and associate it to the ruleEntry object
		DictionaryData entryNode = new DictionaryData();
		String text = CMUIUtils.getDisplayString(rb, entry.getRuleType());
		entryNode.put(KEY_TEXT, text);
		entryNode.put(KEY_MASKING_RULE_ENTRY, entry);
		
		// if a blank entry is in the list, then remove it first
		if (hasBlankEntry(condNode)) {
			// Only a lone blank entry is removed (hasBlankEntry requires exactly one entry), so
			// the blank never sits beside real entries.
			entries.removeActualItem(0);
		}

		//initialize the ruleEntry if not blank
		if (!isBlank) {
			// Blank entries get no input data; real entries fill the node with their labels and
			// values through setInputData.
			entry.setInputData(entryNode);
		}
		
		// Entry nodes are leaves and not selectable; only real entries are removable.
		setNodeParams(entryNode, "no", false, false, !isBlank);
		
		//if there is UT entry, then insert format entry before UT entry.
		if (hasUTEntry(condNode)) {
			// With [AL, UT], getMax() is 2 and the new node goes in at index 1, giving [AL, new,
			// UT], so the post-processing entry stays last.
			entries.insertActualItem(entryNode, entries.getMax() - 1);
		} else {
			entries.addItem(entryNode);
		}
		
		// Any change to a subset's entries clears the stored sample, because it no longer matches
		// the formats.
		condNode.put(KEY_SAMPLE, "");

		if (s_log.isDebugEnabled()) {
			s_log.debug("added a rule entry of type: " + entry.getRuleType());
		}
		
		//synchronize tree with ruleEntries
		if (updateTree) {
			updateTree();
		}
		
		return entryNode;
	}
	
	/**
	 * Remove the subset at the index position
	 */
	public void removeSubsetByOrder(int index) {
		// Indexes follow list order, so index 0 is the newest subset; an index out of range is
		// ignored.
		int size = m_condNodes.getMax();
		if (index >= 0 && index < size) {
			// The last item is the default subset created by initTree, since later subsets are
			// inserted in front of it.
			if (index == (size - 1)) {
				return; //do not delete the last one
			}
			m_condNodes.removeActualItem(index);
			updateTree();
			if (s_log.isDebugEnabled()) {
				s_log.info("removed the condition node at:" + index);
			}
		}
	}
	
	/**
	 * Remove the rule entry at given position of default subset
	 */
	public void removeRuleEntryByOrder(int i) {
		removeRuleEntryByOrder(0, i);
	}

	/**
	 * Remove the rule entry at given position of a subset
	 */
	public void removeRuleEntryByOrder(int condIndex, int ruleIndex) {
		// The default subset is condition index 0 in the one-argument overload; both indexes are
		// checked against current sizes, and out-of-range pairs change nothing.
		int size = m_condNodes.getMax();
		if (condIndex >= 0 && condIndex <= (size-1)) {
			DictionaryData d = (DictionaryData) m_condNodes.getActualItem(condIndex);
			GenDataObjectList entries = (GenDataObjectList) d.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES);
			size = entries.getMax();
			if (ruleIndex >= 0 && ruleIndex <= (size-1)) {
				// Removing the last real entry leaves an empty list, which the next block fills
				// with a blank so the subset keeps one visible row.
				entries.removeActualItem(ruleIndex);
				
				// if rule entries length is zero after the removing, then put a blank entry back
				if (entries.getMax() == 0) {
					String ruleType = "BLANK_ENTRY";
					MaskingRuleEntry blank = new MaskingRuleEntry(ruleType, m_locale);
					addRuleEntry(blank, d, true, false);
				}
				// The stored sample is cleared whether or not the blank was re-added.
				d.put(KEY_SAMPLE, "");

				if (s_log.isDebugEnabled()) {
					s_log.debug("removed ruleEntry at:[" + condIndex + "," + ruleIndex + "]");
				}
				
				//synchronize tree with ruleEntries
				updateTree();
			}
		}
	}

	/**
	 * Get whether to use Masking/Substitution UDF
	 */
	public boolean getUsePostUDF() {
		// True only for a non-null name with at least one non-space character;
		// createTREngRuleEntries uses this to append a "UT" entry to every subset it builds.
		return m_postUDFName != null && !m_postUDFName.trim().equals("");
	}

	/**
	 * has utility function at the end
	 */
	static boolean hasUTEntry(ArrayList list) {
		// Only the last element is checked, matching the rule that a post-processing entry is kept
		// at the end.
		if (list == null || list.size() == 0) {
			return false;
		}
		MaskingRuleEntry re = (MaskingRuleEntry) list.get(list.size() - 1);
		return re != null && re.getIsPostUDF();
	}

	/**
	 * Has utility function at the end
	 */
	private boolean hasUTEntry(DictionaryData condNode) {
		// Null or empty entry lists give false, and a null rule entry on the last node also gives
		// false.
		boolean hasUT = false;
		GenDataObjectList entries = (GenDataObjectList) condNode.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES);
		if (entries == null) {
			return hasUT;
		}
		int size = entries.getMax();
		DictionaryData entryNode = null;
		MaskingRuleEntry entry = null;
		if (size > 0) {
			entryNode = (DictionaryData) entries.getActualItem(size-1);
			entry = (MaskingRuleEntry) entryNode.selectValue(null, KEY_MASKING_RULE_ENTRY);
		}
		
		hasUT = (entry != null && entry.getIsPostUDF());
		return hasUT;
	}
	
	/**
	 * Scans every entry and stops at the first whose rule type
	 * MaskingRuleEntry.isNonParameterEntryType accepts.
	 */
	private boolean hasNonParameterEntry(DictionaryData condNode) {
		boolean hasEntry = false;
		GenDataObjectList entries = (GenDataObjectList) condNode.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES);
		if (entries == null) {
			return hasEntry;
		}
		int size = entries.getMax();
		DictionaryData entryNode = null;
		MaskingRuleEntry entry = null;
		for (int i = 0; i < size; i++) {
			entryNode = (DictionaryData) entries.getActualItem(i);
			entry = (MaskingRuleEntry) entryNode.selectValue(null, KEY_MASKING_RULE_ENTRY);
			if (entry != null && MaskingRuleEntry.isNonParameterEntryType(entry.getRuleType())) {
				hasEntry = true;
				break;
			}
		}

		return hasEntry;
	}
	
	/**
	 * True only when the list has exactly one entry and that entry is blank; a list of two where
	 * one is blank gives false.
	 */
	private boolean hasBlankEntry(DictionaryData condNode) {
		boolean hasBlank = false;
		GenDataObjectList entries = (GenDataObjectList) condNode.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES);
		DictionaryData entryNode = null;
		if (entries != null && entries.getMax() == 1) {
			entryNode = (DictionaryData) entries.getActualItem(0);
			MaskingRuleEntry entry = (MaskingRuleEntry) entryNode.selectValue(null, KEY_MASKING_RULE_ENTRY);
			hasBlank = (entry != null && entry.getIsBlank());
		}
		return hasBlank;
	}

	/**
	 * Masking has a specific entry type
	 */
	static boolean hasEntry(String entryType, MaskingRuleEntry[] entries) {
		// Compares rule type strings exactly; a null array gives false, but each element and its
		// rule type must be non-null.
		boolean hasEntry = false;
		for (int i = 0; entries != null && i < entries.length; i++) {
			if (entries[i].getRuleType().equals(entryType)) {
				hasEntry = true;
				break;
			}
		}
		return hasEntry;
	}

	/**
	 * has random string entry
	 */
	static boolean hasRSEntry(ArrayList list) {
		// Stops at the first random-string entry; null elements are skipped.
		MaskingRuleEntry re = null;
		for (int i = 0; list != null && i < list.size(); i++) {
			re = (MaskingRuleEntry) list.get(i);
			if (re != null && re.getIsRS()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * has array list entry
	 */
	static boolean hasALEntry(ArrayList list) {
		// Decides whether setMaskedSamples creates the array-list storage type before running the
		// sample query.
		MaskingRuleEntry re = null;
		for (int i = 0; list != null && i < list.size(); i++) {
			re = (MaskingRuleEntry) list.get(i);
			if (re != null && re.getIsAL()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * has truncate entry
	 */
	static boolean hasTREntry(ArrayList list) {
		// Any truncate entry makes the list-based setMaskedSamples skip sample generation.
		MaskingRuleEntry re = null;
		for (int i = 0; list != null && i < list.size(); i++) {
			re = (MaskingRuleEntry) list.get(i);
			if (re != null && re.getIsTR()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * has truncate entry
	 */
	static boolean hasTREntry(MaskingRuleEntry[] list) {
		// Array form used by the subset-based setMaskedSamples; null elements are skipped.
		MaskingRuleEntry re = null;
		for (int i = 0; list != null && i < list.length; i++) {
			re = list[i];
			if (re != null && re.getIsTR()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Get the utility function name for Masking/Substitution
	 */
	public String getPostUDFName() {
		return m_postUDFName;
	}

	/**
	 * Set the utility function name for Masking/Substitution
	 */
	public void setPostUDFName(String udfName) {
		m_postUDFName = udfName;
	}

	/**
	 * Clone the masking rule object
	 */
	public Object clone() {
		// Same table, column, type, guid, distinct count and locale; the tree is rebuilt node by
		// node in the other overload.
		return clone(m_tableName, m_columnName, m_dataType, m_ruleGuid, m_distValue, m_locale);
	}

	/**
	 * Clone the masking rule object with a new column name
	 */
	public Object clone(String tableName, String columnName, String dataType, String ruleGuid, int distValue,
			Locale locale) {
		// The new object starts with its own default subset; that node is removed so the copied
		// nodes replace it.
		MaskingRule obj = null;
		obj = new MaskingRule(tableName, columnName, dataType, ruleGuid, distValue, locale);
		
		//remove default condition node
		GenDataObjectList conditions = (GenDataObjectList) obj.m_rootNode.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES);
		// Right after construction the list holds only the default subset, so removing the last
		// item removes that node.
		if (conditions != null && conditions.getMax() > 0) {
			conditions.removeActualItem(conditions.getMax() - 1);
		}

		//copy condition nodes and rule entries
		GenDataObjectList condNodes = (GenDataObjectList) m_rootNode.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES);
		DictionaryData cNode = null;
		DictionaryData entryNode = null;
		// Walks from last to first because addConditionNode inserts at index 0; for source [A, B,
		// Default], copying Default, then B, then A yields [A, B, Default] again.
		for (int i = condNodes.getMax() - 1; i >= 0; i--) {
			cNode = (DictionaryData) condNodes.getActualItem(i);
			obj.copyConditionNode(cNode);
			GenDataObjectList entries = (GenDataObjectList) cNode.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES);
			if (entries != null) {
				MaskingRuleEntry entry = null;
				for (int j = 0; j < entries.getMax(); j++) {
					entryNode = (DictionaryData) entries.getActualItem(j);
					entry = (MaskingRuleEntry) entryNode.selectValue(null, KEY_MASKING_RULE_ENTRY);
					obj.copyRuleEntry(entry);
				}
			}
		}
		
		// A single refresh after all copies; copyRuleEntry itself never refreshes.
		obj.updateTree();
		
		return obj;
	}

	/**
	 * Set the new value of the sample string
	 */
	public void setNewValue(String value) {
		m_newSample = value;
	}

	/**
	 * Set the second new value of the sample string
	 */
	public void setNewValue2(String value) {
		m_newSample2 = value;
	}

	/**
	 * Set the third new value of the sample string
	 */
	public void setNewValue3(String value) {
		m_newSample3 = value;
	}

	/**
	 * Set the fourth new value of the sample string
	 */
	public void setNewValue4(String value) {
		m_newSample4 = value;
	}

	/**
	 * Set the fifth new value of the sample string
	 */
	public void setNewValue5(String value) {
		m_newSample5 = value;
	}

	/**
	 * Whether the first sample value has not been generated yet
	 */
	public boolean getSampleUnvailable() {
		// Looks up the bundle again with the current locale, so the result matches only if
		// m_newSample was set with the same locale.
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
		return CMUIUtils.getDisplayString(rb, "NOT_GENERATED").equals(m_newSample);
	}

	/**
	 * Get the current masked earlier sample of the sample string
	 */
	public String getNewSample() {
		// Each getter passes its slot through MaskingUtils.processDataString with
		// MAX_SAMPLE_LENGTH before display.
		return MaskingUtils.processDataString(m_newSample, MAX_SAMPLE_LENGTH);
	}

	/**
	 * Get the second current masked earlier sample of the sample string
	 */
	public String getNewSample2() {
		return MaskingUtils.processDataString(m_newSample2, MAX_SAMPLE_LENGTH);
	}

	/**
	 * Get the third current masked earlier sample of the sample string
	 */
	public String getNewSample3() {
		return MaskingUtils.processDataString(m_newSample3, MAX_SAMPLE_LENGTH);
	}

	/**
	 * Get the fourth current masked earlier sample of the sample string
	 */
	public String getNewSample4() {
		return MaskingUtils.processDataString(m_newSample4, MAX_SAMPLE_LENGTH);
	}

	/**
	 * Get the fifth current masked earlier sample of the sample string
	 */
	public String getNewSample5() {
		return MaskingUtils.processDataString(m_newSample5, MAX_SAMPLE_LENGTH);
	}

	/**
	 * Adds masking entries from the format entry for one column to a MaskingRule
	 */
	static void initEntriesForMaskingRule(Connection repConn, MaskingRule maskingRule, SubsetRuleObject[] robjs,
			Locale locale) {
		// A null rule is ignored, but robjs must be non-null; each subset object is handed to
		// CommandQueryHandler in array order.
		if (maskingRule == null) {
			return;
		}
		for (int i = 0; i < robjs.length; i++) {
			CommandQueryHandler.instance().initMaskingRuleEntries(repConn, locale, maskingRule, robjs[i]);
		}
	}

	/**
	 * Create Masking rule with SubsetRuleObject objects
	 */
	static MaskingRule createMaskingRule(Connection repConn, String owner, String table, String column,
			String dataType, SubsetRuleObject[] robjs, int distValue, Locale locale) {
		// The table name is joined as owner.table, which getOwnerString/getTableString later split
		// again.
		MaskingRule maskingRule = new MaskingRule(owner + "." + table, column, dataType, null, distValue, locale);
		
		//remove default condition node
		GenDataObjectList conditions = (GenDataObjectList) maskingRule.m_rootNode.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES);
		// Drops the default node built by the constructor so that each subset object supplies its
		// own condition node.
		if (conditions != null && conditions.getMax() > 0) {
			conditions.removeActualItem(conditions.getMax() - 1);
		}

		//add subsets, condition nodes, and rule entries
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), locale);
		String text = "";
		boolean isDefault = false;
		// Reverse order plus front insertion keeps robjs order: [S1, S2] is added as S2 then S1,
		// leaving [S1, S2].
		for (int i = robjs.length -1 ; i >= 0; i--) {
			// Both a null condition and the default condition string give the localized default
			// label and a non-removable node; other subsets get empty text.
			if (robjs[i].getCondition() == null || DEFAULT_CONDITION.equals(robjs[i].getCondition())) {
				text = rb.getString("DEFAULT_SUBSET");
				isDefault = true;
			} else {
				text = "";
				isDefault = false;
			}
			s_log.info("===> createMaskingRule, adding cond node for:" + robjs[i].getCondition());
			// CommandQueryHandler is called after addConditionNode, while the new node is the
			// current condition node.
			maskingRule.addConditionNode(text, robjs[i].getCondition(), isDefault);
			CommandQueryHandler.instance().initMaskingRuleEntries(repConn, locale, maskingRule, robjs[i]);
		}
		
		// One refresh after all subsets, so flattened positions and form events match the final
		// layout.
		maskingRule.updateTree();
		
		return maskingRule;
	}

	/**
	 * Get a formatted string representing all the RuleEntries in the specified subset that should be used as a the description.
	 */
	static String getDescriptionsForRuleEntries(ArrayList entries) {
		// Null entries are skipped; for descriptions "A" and "B" the result is "A; B", and an
		// empty or null list gives "".
		StringBuffer defSummary = null;
		for (int i = 0; entries != null && i < entries.size(); i++) {
			MaskingRuleEntry oneEntry = (MaskingRuleEntry) entries.get(i);
			if (oneEntry == null) {
				continue;
			}
			if (defSummary == null) {
				defSummary = new StringBuffer();
			} else {
				defSummary.append("; ");
			}
			defSummary.append(oneEntry.getDefinitionDescription());
		}
		return defSummary == null ? "" : defSummary.toString();
	}

	/**
	 * A quoted name loses its leading quote, a trailing quote if present, and outer spaces,
	 * keeping case ("\"MyTab\"" becomes MyTab); an unquoted name is trimmed and upper-cased ("emp"
	 * becomes EMP).
	 */
	private static String removeDoubleQuotes(String name) {
		if (name == null) {
			return name;
		}
		String newName = name.trim();
		// if enclosed with double quotes, then remove them
		if (newName.startsWith("\"")) {
			newName = newName.substring(1);
			if (newName.endsWith("\"")) {
				newName = newName.substring(0, newName.length() - 1);
			}
			newName = newName.trim();
		} else {
			// make it in upper case
			newName = newName.toUpperCase();
		}
		return newName;
	}

	/**
	 * Creates a TREngRuleEntry array from a MaskingRule object.
	 */
	private static TREngRuleEntry[] createTREngRuleEntries(MaskingRule rule) {
		
		// Always builds entries for subset 1, the first node in list order.
		return createTREngRuleEntries(rule, 1);
	}

	/**
	 * Creates a TREngRuleEntry array from a MaskingRule object.
	 */
	static TREngRuleEntry[] createTREngRuleEntries(MaskingRule rule, int subset) {

		// The subset count is read from rule before the null check, so rule must be non-null here;
		// subset numbers run from 1 to the count.
		int subsetCount = rule.getCurrSubsetCount();
		
		if (rule == null || subset < 1 || subset > subsetCount) {
			return null;
		}
		MaskingRuleEntry[] entries = rule.getMaskingRuleEntriesForSubset(subset);
		if (entries == null || entries.length == 0) {
			return null; // invalid entries
		}
		// Entries are numbered from 1 in subset order; a post-processing entry taken from
		// m_postUDFName adds one slot at the end.
		int i = 0;
		boolean usePostUDF = rule.getUsePostUDF();
		int size = entries.length;
		if (usePostUDF) {
			size++; // add one more for the post UDF entry
		}
		TREngRuleEntry[] formatEntries = new TREngRuleEntry[size];
		
		MaskingRuleEntry re = null;
		TREngRuleEntry formatEntry = null;
		for (i = 0; i < entries.length; i++) {
			formatEntry = new TREngRuleEntry();
			re = entries[i];

			// Owner, table and column names are normalized by removeDoubleQuotes, dates become
			// Timestamps (null stays null), and array-list values come from
			// MaskingUtils.getALArray.
			formatEntry.initialize(i + 1, MaskingRuleEntry.getMaskingRuleType(re.getRuleType()), re.getRuleOption(), re
					.getRuleLow(), re.getRuleHigh(), re.getFixedString(), re.getFixedNumber(),
					removeDoubleQuotes(re.getOwner()), removeDoubleQuotes(re.getTableName()),
					removeDoubleQuotes(re.getColumnName()), re.getUdf(), re.getStartDate() != null ? new Timestamp(re
							.getStartDate().getTime()) : null, re.getEndDate() != null ? new Timestamp(re.getEndDate()
							.getTime()) : null, MaskingUtils.getALArray(re));
			formatEntry.dumpTREngRuleEntry();
			formatEntries[i] = formatEntry;
		}
		// With 2 entries and a post-processing name, size is 3 and the "UT" entry is numbered 3;
		// the -1 values fill its unused numeric fields.
		if (usePostUDF) {
			formatEntry = new TREngRuleEntry();
			formatEntry.initialize(size, "UT", null, -1L, -1L, null, -1L, null, null, null, rule.m_postUDFName,
					null, null, null);
			formatEntries[size - 1] = formatEntry;
		}
		return formatEntries;
	}

	/**
	 * Package-private accessor returning an empty array, never null, for an out-of-range number, a
	 * node without entries or a blank-only subset; entries are returned in tree order.
	 */
	MaskingRuleEntry[] getMaskingRuleEntriesForSubset(int subset) {
		//get entries for the specific subset
		MaskingRuleEntry[] entries  = new MaskingRuleEntry[0];
		int subsetCount = m_condNodes.getMax();
		// Subset numbers are one-based: subset 1 is index 0 of the condition list.
		if (subset < 1 || subset > subsetCount) {
			return entries;
		}
		DictionaryData condNode = (DictionaryData) m_condNodes.getActualItem(subset - 1);
		GenDataObjectList entryNodes = (GenDataObjectList) condNode.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES);
		// A blank placeholder yields an empty array, so callers treat a new subset as having no
		// formats.
		if (entryNodes == null || hasBlankEntry(condNode)) {
			return entries;
		}
		int size = entryNodes.getMax();
		entries = new MaskingRuleEntry[size];
		DictionaryData entryNode = null;
		for (int i = 0; i < size; i++) {
			entryNode = (DictionaryData) entryNodes.getActualItem(i);
			entries[i] = (MaskingRuleEntry) entryNode.selectValue(null, KEY_MASKING_RULE_ENTRY);
		}

		return entries;
	}

	/**
	 * Executes sQL query against the db to retrieve some sample maked header data and sets the values in a MaskingRule.
	 */
	protected boolean setMaskedSamples(Connection conn, boolean isColumnNumberType) throws SQLException {
		// A missing connection returns false before the samples are touched.
		if (conn == null) {
			return false;
		}
		String sql = null;
		//limit to 1 subset for rule type change
		ArrayList entries = getRuleEntries();

		// The entry checks use the first subset, while the query below is built for
		// m_selectedSubset.
		if (entries == null || entries.size() == 0) {
			initSampleStrings();
			return false;
		}

		// Truncate entries get no preview; the samples are reset to the not-generated text.
		if (hasTREntry(entries)) {
			initSampleStrings();
			return false;
		}

		// getShowSampleMaskSQL returns null when script generation throws, which ends up here as
		// false.
		sql = getShowSampleMaskSQL(this, Integer.parseInt(m_selectedSubset), conn);
		if (sql == null || sql.equals("")) {
			return false;
		}

		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean encoderCreated = false;
		// The random encoder and the array-list type are set up only when the entries need them,
		// and the array-list type is dropped in finally only if it was created here.
		boolean createRandomEncoder = hasRSEntry(entries);
		boolean typeCreated = false;
		boolean createArrayListType = hasALEntry(entries);
		boolean sampleSet = false;

		try {
			// create the encoding storage type if random string exists
			if (createRandomEncoder) {
				encoderCreated = CommandQueryHandler.instance().createRandomEncoder(conn);
			}

			// create the array list storage type if array list exists
			if (createArrayListType) {
				typeCreated = CommandQueryHandler.instance().createArrayListType(conn);
			}

			stmt = conn.prepareStatement(sql);
			rs = stmt.executeQuery();

			// Reset before reading so slots without a row show the not-generated text instead of
			// an older sample.
			initSampleStrings();

			// Up to five rows fill the five slots in order, always from column 2; numeric columns
			// go through getLong, so a SQL NULL shows as 0.
			if (rs.next()) {
				setNewValue(isColumnNumberType ? String.valueOf(rs.getLong(2)) : rs.getString(2));
				sampleSet = true;
			}
			if (rs.next()) {
				setNewValue2(isColumnNumberType ? String.valueOf(rs.getLong(2)) : rs.getString(2));
				sampleSet = true;
			}
			if (rs.next()) {
				setNewValue3(isColumnNumberType ? String.valueOf(rs.getLong(2)) : rs.getString(2));
				sampleSet = true;
			}
			if (rs.next()) {
				setNewValue4(isColumnNumberType ? String.valueOf(rs.getLong(2)) : rs.getString(2));
				sampleSet = true;
			}
			if (rs.next()) {
				setNewValue5(isColumnNumberType ? String.valueOf(rs.getLong(2)) : rs.getString(2));
				sampleSet = true;
			}
			return sampleSet;

		} catch (SQLException e) {
			if (s_log.isDebugEnabled()) {
				e.printStackTrace(); // log
			}
			throw e;
		} finally {
			// always clean up
			if (createArrayListType) {
				if (typeCreated) {
					CommandQueryHandler.instance().cleanupArrayListType(conn);
				}
			}
			// If no row came back or the query failed, every slot is reset again.
			if (!sampleSet) {
				initSampleStrings();
			}

			JDBCUtil.close(stmt, rs);

		}
	}

	/**
	 * Executes sQL query against the db to retrieve some sample masked header data for the given subset and sets the values in the corresponding
	 * subset row.
	 */
	protected boolean setMaskedSamples(String subset, Connection conn, boolean isColumnNumberType) throws SQLException {
		// The subset argument is a zero-based position string, so "0" means the first condition
		// node (subset number 1).
		if (conn == null) {
			return false;
		}

		//validate the subset is a parsable integer
		int ssIndex = -1;
		// A non-numeric string leaves ssIndex at -1, which returns false below without touching
		// any subset.
		try {
			ssIndex = Integer.parseInt(subset);
		} catch (NumberFormatException ex) {
			
		}	
		// Values past the end are also safe: getMaskingRuleEntriesForSubset returns an empty array
		// and setSampleDataForSubset ignores out-of-range numbers.
		if (ssIndex < 0) {
			return false;
		}
		
		// A subset with no formats or with a truncate entry gets its sample cleared to "".
		MaskingRuleEntry[] entries = getMaskingRuleEntriesForSubset(ssIndex + 1);
		if (entries == null || entries.length == 0) {
			setSampleDataForSubset(ssIndex + 1, "");
			return false;
		}

		if (hasTREntry(entries)) {
			setSampleDataForSubset(ssIndex + 1, "");
			return false;
		}

		String sql = getShowSampleMaskSQL(this, ssIndex + 1, conn);
		if (sql == null || sql.equals("")) {
			return false;
		}

		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean encoderCreated = false;
		// Unlike the list overload, the encoder and array-list checks use the rule type strings
		// via hasEntry.
		boolean createRandomEncoder = hasEntry("RANDOM_STRINGS", entries);
		boolean typeCreated = false;
		boolean createArrayListType = hasEntry("ARRAY_LIST", entries);
		boolean sampleSet = false;

		try {
			// create the encoding storage type if random string exists
			if (createRandomEncoder) {
				encoderCreated = CommandQueryHandler.instance().createRandomEncoder(conn);
			}

			// create the array list storage type if array list exists
			if (createArrayListType) {
				typeCreated = CommandQueryHandler.instance().createArrayListType(conn);
			}

			stmt = conn.prepareStatement(sql);
			rs = stmt.executeQuery();

			// Only the first row is used; it is stored on the condition node and read back through
			// the sample key.
			if (rs.next()) {
				String sample = isColumnNumberType ? String.valueOf(rs.getLong(2)) : rs.getString(2);
				setSampleDataForSubset(ssIndex + 1, sample);
				sampleSet = true;
			}
			return sampleSet;
	
		} catch (SQLException e) {
			if (s_log.isDebugEnabled()) {
				e.printStackTrace(); // log
			}
			throw e;
		} finally {
			// always clean up
			if (createArrayListType) {
				if (typeCreated) {
					CommandQueryHandler.instance().cleanupArrayListType(conn);
				}
			}

			JDBCUtil.close(stmt, rs);

		}
	}

	/**
	 * A null sample is ignored, keeping the previous value; subset numbers outside 1 to the count
	 * are ignored.
	 */
	public void setSampleDataForSubset(int subset, String sample) {
		if (sample == null) {
			return;
		}
		int size = m_condNodes.getMax();
		if (subset >= 1 && subset <= size) {
			DictionaryData d = (DictionaryData) m_condNodes.getActualItem(subset - 1);
			if (d != null) {
				d.put(KEY_SAMPLE, sample);
			}
		}
	}
	
	/**
	 * Generate a SQL that will query the db and generate sample masked data in a DUAL query
	 */
	static String getShowSampleMaskSQL(MaskingRule rule, int subset, Connection conn) {
		// The connection must be an EMConnection, since its user name, password and role are
		// passed to the script generator; other Connection types fail on this cast.
		EMConnection targetConn = (EMConnection) conn;
		String sql = null;

		if (rule == null) {
			return sql;
		}
		// go get the masked samples for header
		String owner = rule.getOwnerString();
		String table = rule.getTableString();
		String colName = rule.getColumnName();
		// The generator is put in show-sample mode, and one column rule is built for the requested
		// subset with its condition and engine entries.
		TREngMaskScriptGenerator proc = new TREngMaskScriptGenerator(new TRDBAccess(targetConn), new Locale("English"),
				"", targetConn.getUsername(), targetConn.getPassword(), targetConn.getConnectingRole(), null);

		proc.setIsShowSample(true);
		sql = null;
		// The column rule carries the subset number, its condition and the entries from
		// createTREngRuleEntries, which can be null for an empty or out-of-range subset.
		TREngColumnRule columnRule = new TREngColumnRule(subset, rule
				.getConditionForSubset(subset), null, MaskingRule.createTREngRuleEntries(rule, subset));
		TREngSSColumn sscolumn = new TREngSSColumn(owner, table, colName, "", 5, new TREngColumnRule[]{columnRule});
		Vector ssCols = new Vector();
		ssCols.add(sscolumn);

		// The script is generated against DUAL with one empty data-type element; any exception is
		// only logged and leaves sql null.
		try {
			Vector dtype = new Vector();
			dtype.add("");
			sql = proc.getMaskScript(ssCols, "DUAL", dtype, false);
		} catch (Exception e) {
			if (s_log.isDebugEnabled()) {
				s_log.debug(" Exception executing sample sql : " + e.getMessage());
			}
		}
		if (s_log.isDebugEnabled()) {
			s_log.debug(" <<< (DM-GUI) Show Sample SQL for [" + owner + "." + table + "." + colName + "] >>> " + sql);
		}
		return sql;
	}

	/**
	 * Get the onChange destination for form submission when the format type changes
	 */
	public String getOnChangeFormatTypeDest() {
		return m_onChangeDest;
	}

	/**
	 * UI helper to see if the attribute is shuffle/preserve/drop
	 */
	public boolean getIsNonParameterFormatTypeSelected() {
		// True when the selected type is SHUFFLE, PRESERVE_ORIG_DATA, DROP_DATA_ROWS, NULL_VALUE
		// or TRUNCATE_DATA.
		return getShuffleSelected() || getPreserveSelected() || getDropSelected() || getNullSelected()
				|| getTruncateSelected();
	}

	/**
	 * is shuffle selected as ruleType for given column
	 */
	public boolean getShuffleSelected() {
		return "SHUFFLE".equals(getSelectedRuleType());
	}

	/**
	 * is preserve selected as ruleType for given column
	 */
	public boolean getPreserveSelected() {
		return "PRESERVE_ORIG_DATA".equals(getSelectedRuleType());
	}

	/**
	 * is drop selected as ruleType for given column
	 */
	public boolean getDropSelected() {
		return "DROP_DATA_ROWS".equals(getSelectedRuleType());
	}

	/**
	 * is null selected as ruleType for given column
	 */
	public boolean getNullSelected() {
		return "NULL_VALUE".equals(getSelectedRuleType());
	}

	/**
	 * is truncate selected as ruleType for given column
	 */
	public boolean getTruncateSelected() {
		return "TRUNCATE_DATA".equals(getSelectedRuleType());
	}

	/**
	 * renderViewOnlyEntries
	 */
	public boolean getRenderViewOnlyEntries() {
		// Read-only rows show in view mode or when the selected type takes no inputs;
		// getRenderEditableEntries is true only when neither holds.
		return getViewMode() || getIsNonParameterFormatTypeSelected();
	}

	/**
	 * render edit mode entries
	 */
	public boolean getRenderEditableEntries() {
		// Outside VIEW mode, and only when the selected type takes parameters.
		return getEditable() && !getIsNonParameterFormatTypeSelected();
	}

	/**
	 * Reset rule entries
	 */
	protected void resetRuleEntries() {
		// Besides resetting the rendering list, the whole tree is dropped and rebuilt with only
		// the default subset, which becomes current and selected.
		m_ruleEntries = new RenderingItemList(true, 25);
		m_ruleEntriesValue = 1;
		
		m_rootNode = null;
		initTree();
	}

	/**
	 * If there are entries, make the initial chosen ruleType to be the last entry's. If there are no entries, then nothing.
	 */
	protected void initSelectedRuleType() {
		// don't change it if you are in create mode
		if (m_mode == CREATE) {
			return;
		}
		// In any mode except CREATE, the last non-blank entry of the first subset sets the
		// selected rule type; with no entries the type is left as it was.
		ArrayList entries = getRuleEntries();
		if (entries != null && entries.size() != 0) {
			this.setRuleType(((MaskingRuleEntry) entries.get(entries.size() - 1)).getRuleType());
		}
	}

	/**
	 * Set the rule type
	 */
	public void setRuleType(String ruleType) {
		m_selectedRuleType = ruleType;
	}

	/**
	 * Return selected rule type
	 */
	public String getSelectedRuleType() {
		return m_selectedRuleType;
	}

	/**
	 * Is it view mode
	 */
	public boolean getViewMode() {
		return m_mode == VIEW;
	}

	/**
	 * Is editable
	 */
	public boolean getEditable() {
		return !getViewMode();
	}

	/**
	 * Check if any masking rule entries already in the list are of the same rule type
	 */
	public boolean isValidEntry(String ruleType, HttpServletRequest request) {
		// Checks the proposed type against the current condition node only; a new MaskingRuleEntry
		// is built just to read its type flags.
		GenDataObjectList entries = (GenDataObjectList) m_currCClauseNode.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES);
		DictionaryData dd = null;
		MaskingRuleEntry newRe = new MaskingRuleEntry(ruleType, m_locale);
		MaskingRuleEntry re = null;
		String err = null;

		int size = 0;
		if (entries != null) {
			size = entries.getMax();
		}
		//used to check multiple entries format
		if (size >= 1
				&& (MaskingUtils.isNumericType(m_dataType) || MaskingUtils.isDateType(m_dataType))) {
			// For numeric and date columns, any existing first entry that is neither blank nor
			// post-processing blocks a second format unless the new one is post-processing.
			dd = (DictionaryData) entries.getActualItem(0);
			re = (MaskingRuleEntry) dd.selectValue(null, KEY_MASKING_RULE_ENTRY);
			if (re.getIsBlank() || re.getIsPostUDF() || newRe.getIsPostUDF()) {
				//blank entry and utility function exceptions
			} else {
				err = "MORE_THAN_ONE_FORMAT_ENTRY_ERR";
			}
		}
		// The loop stops at the first error; entries in the list must each wrap a non-null rule
		// entry.
		for (int i = 0; err == null && i < size; i++) {
			dd = (DictionaryData) entries.getActualItem(i);
			re = (MaskingRuleEntry) dd.selectValue(null, KEY_MASKING_RULE_ENTRY);
			// Post-processing can be added once per subset and never next to drop, null, shuffle
			// or truncate entries.
			if (newRe.getIsPostUDF()) {
				if (re.getIsPostUDF()) {
					err = "ERR_ONE_POST_PROC_PER_SUBSET";
				} else if (re.getIsDR() || re.getIsNV() || re.getIsSH() || re.getIsTR()) {
					err = "ERR_CANNOT_APPLY_POST_PROC";
				}
			} else if (newRe.getIsDR() || newRe.getIsNV() || newRe.getIsPR() || newRe.getIsSH() || newRe.getIsTR()) {
				// The && binds first: a non-parameter type is accepted next to a blank entry, or
				// preserve is accepted next to a post-processing entry; everything else is a mix
				// error.
				if (re.getIsBlank() || re.getIsPostUDF() && newRe.getIsPR()) { // Shuffle,
																		// Preserve,
																		// and
																		// Drop
																		// as
																		// exception
																		// of
																		// UT
				} else {
					err = "CANNOT_MIX_SHUFFLE_PRESERVE_DROP_WITH_OTHERS_ERR";
				}
			} else if (re.getIsDR() || re.getIsNV() || re.getIsPR() || re.getIsSH() || re.getIsTR()) {
				err = "CANNOT_MIX_SHUFFLE_PRESERVE_DROP_WITH_OTHERS_ERR";
			}
		}


		if (err != null) {
			// The error message uses the request's locale, not m_locale.
			ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());
			CMUIUtils.setupMessaging(request, rb, "error", null, err);
			return false;
		}

		return true;
	}

	/**
	 * Validate the rule on repository to make sure all rule entries are valid
	 */
	public boolean validateRule(HttpServletRequest request, EMConnection tgtConn) {
		// Walks subsets in list order and stops at the first failure, so only one error is
		// reported per call.
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());
		boolean isValid = true;
		boolean hasDefault = false;
		boolean isDefault = false;
		
		//scan all subsets in selected default subset
		int size = m_condNodes.getMax();
		DictionaryData cond = null;
		// The second subset whose condition equals the default condition string raises the
		// duplicate-default error.
		for (int i = 0; i < size; i++) {
			cond = (DictionaryData) m_condNodes.getActualItem(i);
			String cclause = (String) cond.selectValue(null, KEY_CONDITION);
			isDefault = DEFAULT_CONDITION.equals(cclause);
			if (isDefault) {
				if (hasDefault) {
					// show error message
					Hashtable msgs = new Hashtable(2, 1);
					msgs.put(CMUIUtils.getDisplayString(rb, "DEFAULT_CONDITION"), CMUIUtils.getDisplayString(rb,"DEFAULT_CONDITION_ERR"));
					CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
					isValid = false;
				} else {
					hasDefault = true;
				}
			}

			//validate the subset
			if (isValid && !validateSubset(i+1, request, tgtConn)) {
				// Subset checks use one-based numbers, so loop index i maps to subset i+1.
				isValid = false;
			}

			//validate UT function
			if (isValid && !validatePostUDF(i+1, request, tgtConn)) {
				isValid = false;
			}
			
			// Post-processing checks run only after the subset itself passed.
			if (!isValid) {
				break;
			}
		}
		
		return isValid;
	}

	/**
	 * Subset numbers are one-based; out-of-range numbers or a missing node return false without a
	 * message.
	 */
	public boolean validateSubset(int index, HttpServletRequest request, EMConnection tgtConn) {
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());

		int size = m_condNodes.getMax();
		if (index <= 0 || index > size) {
			return false;
		}
		
		//check condition clause
		DictionaryData cond = (DictionaryData) m_condNodes.getActualItem(index - 1);
		if (cond == null) {
			return false;
		}
		String cclause = (String) cond.selectValue(null, KEY_CONDITION);
		boolean isDefault = DEFAULT_CONDITION.equals(cclause);
		// Non-default conditions are checked by running a query on the target table with the
		// clause.
		if (!isDefault) {
			if (!validateCClause(cclause, tgtConn)) {
				CMUIUtils.setupMessaging(request, rb, "error", null, "INVALID_CONDITION_ERR");
				return false;
			}
		}
		
		// A subset needs at least one real format: an empty array, a lone post-processing entry or
		// a lone blank is rejected.
		MaskingRuleEntry[] entries = getMaskingRuleEntriesForSubset(index);
		if (entries == null || entries.length == 0 || (entries.length == 1 && (hasUTEntry(cond) || hasBlankEntry(cond)))) {
			// show error message: need to have one format entry
			CMUIUtils.setupMessaging(request, rb, "error", null, "ERR_EMPTY_FORMAT_ENTRIES");
			return false;
		}

		for (int i = 0; i < entries.length; i++) {
			if (!validateRuleEntry(entries[i], tgtConn, request)) {
				return false;
			}
		}

		// The uniqueness check runs only when the subset has exactly one entry.
		if (entries.length == 1) {
			if (!validateUniqueness(entries[0], request, tgtConn, isDefault)) {
				return false;
			}
		}

		// Type-specific format checks come last, after each entry's own inputs passed.
		return validateFormatForSubset(index, request, tgtConn);
	}

	/**
	 * Check whether the single format entry of a subset can keep a unique column unique.
	 */
	private boolean validateUniqueness(MaskingRuleEntry entry, HttpServletRequest request, EMConnection tgtConn, boolean isDefaultSubset) {
		// A substitute entry fails on a unique or primary key column in any subset; other types
		// are checked only for the default subset on unique or primary key columns.
		boolean valid = true;
		String owner = getOwnerString();
		String table = getTableString();
		if (entry.getIsSU()) {
			if (CommandQueryHandler.instance().isUniqueOrPrimaryKeyColumn(tgtConn, owner, table, m_columnName)) {
				ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
				CMUIUtils.setupMessaging(request, rb, "error", null, "ERR_SUBSTITUTE_UNIQUE");
				return false;
			}
			return valid;
		}
		
		//allow nulls for non-default subset
		if (!isDefaultSubset) {
			// Non-default subsets skip the capacity checks below.
			return true;
		}
		
		// A column without a unique or primary key constraint passes without further checks.
		boolean isUnique = CommandQueryHandler.instance().isUniqueOrPrimaryKeyColumn(tgtConn, owner, table, m_columnName);
		if (!isUnique) {
			return true;
		}
		// The rest compares the column's distinct count with how many different values the format
		// can produce.
		int ndistinct = MaskingBean.getDistinctValue(tgtConn, owner, table, m_columnName);
		// An array list must have at least as many items as there are distinct values; a null item
		// array fails.
		if (entry.getIsAL()) {
			String[] arrayItems = MaskingUtils.getALArray(entry);
			valid = (arrayItems != null && arrayItems.length >= ndistinct);
		} else if (entry.getIsFN() || entry.getIsFS()) {
			// A fixed number or string gives one value, so only a column with one distinct value
			// passes.
			valid = (ndistinct == 1);
		} else if (entry.getIsRN()) {
			// Low 1 and high 100 give 100 values, so up to 100 distinct values pass.
			long high = entry.getRuleHigh();
			long low = entry.getRuleLow();
			long nunique = high - low + 1;
			valid = nunique >= ndistinct;
		} else if (entry.getIsRD()) {
			// For 12345 distinct values the digit count is 5, so the rule's high value must be at
			// least 5.
			int size = String.valueOf(ndistinct).length();
			long high = entry.getRuleHigh();
			valid = high >= size;
		} else if (entry.getIsCC()) {
			// The source column's distinct count must reach the target's distinct count; types not
			// listed keep valid true.
			String ccowner = MaskingUtils.getDBObjectName(entry.getOwner());
			String cctable = MaskingUtils.getDBObjectName(entry.getTableName());
			String cccolumn = MaskingUtils.getDBObjectName(entry.getColumnName());
			int nrows = MaskingBean.getDistinctValue(tgtConn, ccowner, cctable, cccolumn);
			valid = nrows >= ndistinct;
		}

		if (!valid) {
			ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
			CMUIUtils.setupMessaging(request, rb, "error", null, "UNIQUENESS_NOT_GUARANTEED", new String[] {owner + "." + table + "." + getColumnName()});
		}
		return valid;
	}
	
	/**
	 * Checks run in a fixed order: date rules, then character size or numeric range, then null,
	 * then truncate; the first failure returns false.
	 */
	private boolean validateFormatForSubset(int index, HttpServletRequest request, EMConnection tgtConn) {
		MaskingRuleEntry[] entries = getMaskingRuleEntriesForSubset(index);
		// validate date column format
		if (MaskingUtils.isDateType(m_dataType)) {
			// Date columns are checked before the size checks, so a date column with a bad format
			// fails here.
			if (!validateDateFormatType(request, tgtConn, entries))
				return false;
		}

		// validate numeric column format
		boolean validateNumericType = MaskingUtils.isNumericType(m_dataType);
		boolean validateNumericTypeWZSize = MaskingUtils.isNumericTypeWZSize(m_dataType);
		boolean validateCharacterTypeWZSize = MaskingUtils.isCharacterTypeWZSize(m_dataType);
		// Size stays -1 for columns without a size; only sized character and numeric columns use
		// it.
		int size = -1;

		if (validateNumericTypeWZSize || validateCharacterTypeWZSize) {
			size = MaskingUtils.getColumnSize(m_dataType);
		}

		if (s_log.isDebugEnabled()) {
			s_log.debug(" validate format for data size: " + size);
		}

		// Sized character columns take priority; numeric checks run only when that does not apply.
		if (validateCharacterTypeWZSize) {
			if (!validateCharacterFormatType(request, tgtConn, entries, size)) {
				return false;
			}
		} else if (validateNumericType || validateNumericTypeWZSize) {
			// The wzSize flag tells the numeric check whether to apply the digit overflow test.
			if (!validateNumericFormatType(request, tgtConn, entries, size, validateNumericTypeWZSize))
				return false;
		}

		// validate null format
		if (!validateNullFormat(request, tgtConn, entries))
			return false;

		// validate truncate format
		if (!validateTruncateFormat(request, tgtConn, entries))
			return false;
		
		return true;
	}

	/**
	 * The query is only prepared and executed to see whether the database accepts the clause; rows
	 * are never read, and any SQL error means invalid.
	 */
	private boolean validateCClause(String cclause, EMConnection tgtConn) {
		boolean valid = true;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// Owner and table are double-quoted, while the clause text is appended as written.
		String sql = "select 1 from \"" + getOwnerString() + "\".\"" + getTableString() + "\" where " + cclause;
		try {
			stmt = tgtConn.prepareStatement(sql);
			rs = stmt.executeQuery();
		} catch (SQLException e) {
			valid = false;
			if (s_log.isDebugEnabled()) {
				e.printStackTrace(); // log
			}
		} finally {
			JDBCUtil.close(stmt, rs);
		}
		return valid;
	}

	/**
	 * A null entry fails without a message; non-parameter types pass without input checks.
	 */
	private boolean validateRuleEntry(MaskingRuleEntry m_currRuleEntry, EMConnection tgtConn, HttpServletRequest request) {
		if (m_currRuleEntry == null) {
			s_log.debug(" Invalid Masking Format Entry: Validation Failed.");
			return false;
		}
		
		//blank and non-parameter entries do not need validation
		if (MaskingRuleEntry.isNonParameterEntryType(m_currRuleEntry.getRuleType())) {
			// Types that take no inputs need no further checks.
			return true;
		}

		String input1 = m_currRuleEntry.getFirstInput();
		String input2 = m_currRuleEntry.getSecondInput();
		Hashtable msgs = new Hashtable();
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

		// Fails when a needed second input is empty, or when the first input is null, or empty for
		// any type except fixed string, unless the entry is a function or post-processing entry.
		if ((m_currRuleEntry.getSecondInputNeeded() && (input2 == null || input2.trim().equals(""))) 
				|| (!m_currRuleEntry.getIsUDF() && !m_currRuleEntry.getIsPostUDF() && (input1 == null || (!m_currRuleEntry.getIsFS() && input1.trim().equals(""))))) {
			msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"), CMUIUtils.getDisplayString(rb,
					"ERR_EMPTY_INPUT"));
			CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
			return false;
		}
		
		//check boundry ranges
		if (m_currRuleEntry.getIsFN() || m_currRuleEntry.getIsRN()) {
			// Fixed number and random number parse the first input; random number also parses the
			// second, and a parse error adds a number format message.
			long lbound = -1L;
			long ubound = -1L;
			try {
				lbound = Long.parseLong(input1);
				if (m_currRuleEntry.getIsRN()) {
					ubound = Long.parseLong(input2);
				}
			} catch (NumberFormatException e) {
				msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"), CMUIUtils.getDisplayString(rb,
						"ERR_NUMBER_FORMAT"));
			}

			// For random numbers, both bounds must be non-negative and low must not exceed high,
			// so 5 to 3 fails and 0 to 0 passes.
			if ((msgs == null || msgs.isEmpty()) && (m_currRuleEntry.getIsRN())
					&& (lbound < 0L || ubound < 0L || lbound > ubound)) {
					msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"), CMUIUtils.getDisplayString(rb,
							"ERR_RANGE_FORMAT"));
			}

		} else if (m_currRuleEntry.getIsRD() || m_currRuleEntry.getIsRS()) {
			// Random digits and random strings both need two integers with 0 <= low <= high.
			long lbound = -1L;
			long ubound = -1L;
			try {
				lbound = Long.parseLong(input1);
				ubound = Long.parseLong(input2);
			} catch (NumberFormatException e) {
				msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"), CMUIUtils.getDisplayString(rb,
						"ERR_INTEGER_FORMAT"));
			}

			if ((msgs == null || msgs.isEmpty()) && (lbound < 0L || ubound < 0L || lbound > ubound)) {
				msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"), CMUIUtils.getDisplayString(rb,
						"ERR_RANGE_FORMAT"));
			}

		} else if (m_currRuleEntry.getIsSS()) {
			// A substring start of 0 or a non-number fails; negative starts pass, and the length
			// is checked only after the start passed.
			long start = 0L;
			long length = 0L;
			boolean invalidFmt = false;
			try {
				start = Long.parseLong(input1);
				if (start == 0L) {
					invalidFmt = true;
				}
			} catch (NumberFormatException e) {
				invalidFmt = true;
			}
			if (invalidFmt) {
				msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"), CMUIUtils.getDisplayString(rb,
						"SUBSTRING_START_ERR"));
			} else {
				try {
					length = Long.parseLong(input2);
					// The length must parse and be positive, so 0 or -2 fails.
					if (length <= 0L) {
						invalidFmt = true;
					}
				} catch (NumberFormatException e) {
					invalidFmt = true;
				}

				if (invalidFmt) {
					msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"), CMUIUtils.getDisplayString(rb,
							"SUBSTRING_LENGTH_ERR"));
				}
			}
		} else if (m_currRuleEntry.getIsDT()) {
			// Both dates must parse in the locale's medium date style; the range order is not
			// checked.
			DateFormat fmt = DateFormat.getDateInstance(DateFormat.MEDIUM, m_locale);
	        try {
	        	fmt.parse(input1);
	        	fmt.parse(input2);
	        }catch (ParseException e) {
				msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"), CMUIUtils.getDisplayString(rb,
						"ERR_DATE_FORMAT"));
	        }
		} else if (m_currRuleEntry.getIsCC() || m_currRuleEntry.getIsSU() || m_currRuleEntry.getIsUDF()) {
			// validate if the function or package exist
			String sql = null;
			// Column and substitute entries look up owner.table from the first input and the
			// column from the second; function entries are looked up only on version 11.0 or
			// later.
			String[] bindings = null;
			boolean doQuery = true;
			try {
				// Names go through MaskingUtils.getDBObjectName before being bound, so the
				// dictionary lookup uses normalized names.
				if (m_currRuleEntry.getIsCC() || m_currRuleEntry.getIsSU()) {
					sql = "select c.column_name from sys.dba_tab_columns c "
						+ "where c.owner = ? and c.table_name = ? and c.column_name = ?";
					
					bindings = new String[3];
					bindings[0] = MaskingUtils.getDBObjectName(MaskingUtils.getOwnerString(input1));
					bindings[1] = MaskingUtils.getDBObjectName(MaskingUtils.getTableString(input1));
					bindings[2] = MaskingUtils.getDBObjectName(input2);
				} else if (tgtConn.isVersionEqualOrHigher("11.0")) {				
					//query dba_procedures to get matching functions
					bindings = m_currRuleEntry.getUdf().split("\\.");
					// A name such as OWNER.FUNC gives two parts and looks up a standalone
					// function; OWNER.PKG.FUNC gives three and looks up a package procedure.
					for (int i = 0; i < bindings.length; i++) {
						bindings[i] = MaskingUtils.getDBObjectName(bindings[i]);
					}
					
					//owner.function
					if (bindings != null && bindings.length == 2) { 
						// Any other part count leaves sql null, which skips the query and reports
						// the object as missing.
						sql = "select object_name from dba_procedures where object_type = 'FUNCTION' and owner = ? and object_name = ?";
					}
					//owner.package.function
					else if (bindings != null && bindings.length == 3) { 
						// Package lookup matches the object name to the package and the procedure
						// name to the function.
						sql = "select object_name from dba_procedures where object_type = 'PACKAGE' and owner = ? and object_name = ? and procedure_name = ?";
					}	
				} else {
					// do not check objects of databases older than 11
					doQuery = false;
				}

				// Older databases skip the lookup and pass; otherwise a null or empty result adds
				// the not-exist message.
				if (doQuery) {
					ArrayList rows = null;
					if (sql != null && bindings != null) {
						rows = CommandQueryHandler.instance().executeQuery(tgtConn, sql, bindings, 1);
					}
					// Only one row is asked for, since existence is all that matters.
					if (rows == null || rows.size() == 0) {
						msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"), CMUIUtils.getDisplayString(rb, "ERR_OBJECT_NOT_EXIST"));
					}
				}
			} catch (Exception e) {
				// Any exception becomes a parameter error, using its message when it has one.
				s_log.debug(" Exception when validating CC or UDF format entry." + e.getMessage());
				msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"), e.getMessage() != null ? e.getMessage() : CMUIUtils.getDisplayString(rb, "ERR_OBJECT_NOT_EXIST"));
			}
		} else if (m_currRuleEntry.getIsAL() && !MaskingUtils.isValidArrayList(input1, getDataType(), m_locale)) {
			// Array lists are checked for the column's data type and the rule's locale by
			// MaskingUtils.isValidArrayList.
			msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"), CMUIUtils.getDisplayString(rb, "ERR_INVALID_ARRAY_LIST"));
		}
		
		if (msgs != null && !msgs.isEmpty()) {
			CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
			return false;
		}
		
		return true;
	}

	/**
	 * Soft uniqueness check of the column for the first subset; a warning message is set on the request if it fails.
	 */
	public boolean validateUniqueness(HttpServletRequest request, ServletContext context, Connection targetConn) {
		// Date columns pass without a check.
		if (MaskingUtils.isDateType(m_dataType)) {
			if (s_log.isDebugEnabled()) {
				s_log.debug(" Date type column uniqueness check is skipped. ");
			}
			return true;
		}

		// Uses only the first subset's entries; no entries gives false without a message.
		TREngRuleEntry[] formatEntries = createTREngRuleEntries(this);
		if (formatEntries == null || formatEntries.length <= 0) {
			return false;
		}

		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

		try {
			// initialize UniqueDataInfo vector to returned value
			Vector vect = new Vector();

			String owner = getOwnerString();
			String table = getTableString();
			String column = getColumnName();
			// The distinct count is read from the target connection for the logged parameters.
			int distinctValue = MaskingBean.getDistinctValue(targetConn, owner, table, column);
			if (s_log.isDebugEnabled()) {
				s_log.debug(" validate uniqueness input params owner=" + getOwnerString() + ", table="
						+ getTableString() + ", column=" + getColumnName() + ", distinct value=" + distinctValue
						+ ", maskTableName=null" );
			}

			if (vect == null || vect.isEmpty()) {
				return true;
			} else if (s_log.isDebugEnabled()) {
				s_log.debug(" uniqueness validation failed: reasons: " + vect.size());
			}

				CMUIUtils.setupMessaging(request, rb, "warn", null, "UNIQUENESS_NOT_GUARANTEED", new String[] {owner + "." + table + "." + getColumnName()});
			return false;
		} catch (Exception e) {
			if (s_log.isDebugEnabled()) {
				s_log.debug(" cannot validate uniqueness: exception: " + e.getMessage());
			}
			// Any failure becomes a warning with the exception message.
			CMUIUtils.setupMessaging(request, rb, "warn", null, e.getMessage());
			return false;
		}
	}

	/**
	 * validateCharacterFormatType
	 */
	private boolean validateCharacterFormatType(HttpServletRequest request, Connection targetConn,
			MaskingRuleEntry[] entries, int size) {

		// Adds up each entry's widest possible output and compares the total with the declared
		// column size.
		MaskingRuleEntry re = null;
		long maxlen = 0L;
		long currlen = 0L;
		long totallen = 0L;

		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
		for (int i = 0; i < entries.length; i++) {
			// With more than one entry and a second entry that is not post-processing, shuffle,
			// preserve or drop entries are rejected as a mix.
			re = entries[i];
			if (entries.length > 1 && !entries[1].getIsPostUDF()
					&& (re.getIsSH() || re.getIsPR() || re.getIsDR())) {
				CMUIUtils.setupMessaging(request, rb, "error", null, "CANNOT_MIX_SHUFFLE_PRESERVE_DROP_WITH_OTHERS_ERR");
				return false;
			}

			// Reset per entry so a type with no branch below adds 0.
			maxlen = 0L;

			// An array list adds its longest item, so ["AB", "XYZ"] adds 3.
			if (re.getIsAL()) {
				String[] arrayItems = MaskingUtils.getALArray(re);
				if (arrayItems != null && arrayItems.length > 0) {
					for (int j = 0; j < arrayItems.length; j++) {
						String anitem = arrayItems[j];
						currlen = anitem.length();
						maxlen = Math.max(currlen, maxlen);
					}
				}
			} else if (re.getIsFN()) {
				// A fixed number adds its decimal digit count, including a minus sign, so -42 adds
				// 3.
				maxlen = String.valueOf(re.getFixedNumber()).length();
			} else if (re.getIsFS()) {
				// A fixed string adds its own length.
				maxlen = re.getFixedString().length();
			} else if (re.getIsRD() || re.getIsRS()) {
				// Random digits and random strings add their high bound.
				maxlen = re.getRuleHigh();
			} else if (re.getIsRN()) {
				// A random number adds the digit count of its high bound, so 999 adds 3.
				maxlen = String.valueOf(re.getRuleHigh()).length();
			} else if (re.getIsSS()) {
				// A substring adds the rule's high value.
				maxlen = re.getRuleHigh();
			} else if (re.getIsCC() || re.getIsSU()) {
				// Column and substitute entries add the longest non-null value length found in the
				// source column.
				try {
					long[] retval = getBoundryCCSUDataSize(targetConn, re.getOwner() + "." + re.getTableName(),
							re.getColumnName(), false);

					if (retval != null && retval.length == 1) {
						maxlen = retval[0];
					}
				} catch (SQLException e) {
					if (s_log.isDebugEnabled()) {
						e.printStackTrace();
					}
					String msg = e.getMessage();
					// An error message containing that code is shown as a data type mismatch;
					// other SQL errors show their raw message.
					if (msg != null && msg.indexOf("ORA-00932") >= 0) {
						//Inconsistent datatypes: expected CHAR got NUMBER 
						CMUIUtils.setupMessaging(request, rb, "error", null, "DATA_TYPE_MISMATCH_ERR");
						return false;
					}

					CMUIUtils.setupMessaging(request, rb, "error", null, msg);
					return false;
				}
			}

			if (s_log.isDebugEnabled()) {
				s_log.debug(" current rule entry max length contribution is: " + maxlen);
			}

			// A fixed string "AB" (2) followed by random digits with high 5 gives 7, which
			// overflows a column of size 6.
			totallen += maxlen;
		}

		if (s_log.isDebugEnabled()) {
			s_log.debug(" total max length for all rule entries: " + totallen);
		}

		if (totallen > size) {
			//OVERFLOW due to all rule entries
			CMUIUtils.setupMessaging(request, rb, "error", null, "DATA_OVERFLOW_ERR");
			return false;
		}
		return true;
	}

	/**
	 * validateNullFormat
	 */
	private boolean validateNullFormat(HttpServletRequest request, Connection targetConn, MaskingRuleEntry[] entries) {
		// A null-value entry must be the only entry; if it is, the column's nullability is read
		// from the target database.
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
		boolean isNullable = true;
		for (int i = 0; i < entries.length; i++) {
			// Checked before nullability, so a mix is reported even on a nullable column.
			if (entries[i].getIsNV() && entries.length > 1) {
				CMUIUtils.setupMessaging(request, rb, "error", null, "CANNOT_MIX_SHUFFLE_PRESERVE_DROP_WITH_OTHERS_ERR");
				return false;
			} else if (entries[i].getIsNV()) {
				isNullable = CommandQueryHandler.instance().isColumnNullable(targetConn, getOwnerString(),
						getTableString(), getColumnName());
			}
		}

		// Without a null-value entry isNullable stays true and no query runs.
		if (!isNullable) {
			CMUIUtils.setupMessaging(request, rb, "error", null, "ERR_NULL_VALUE_NOT_ALLOWED",
					new String[] {getTableName() + "." + m_columnName});
		}

		return isNullable;
	}

	/**
	 * validateTruncateFormat
	 */
	private boolean validateTruncateFormat(HttpServletRequest request, Connection targetConn, MaskingRuleEntry[] entries) {
		// A truncate entry must be the only entry in its subset and the rule must have only one
		// subset.
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
		boolean isValid = true;

		for (int i = 0; i < entries.length; i++) {
			// The mix check comes first, so a truncate entry with others reports the mix error
			// even with many subsets.
			if (entries[i].getIsTR()) {
				if (entries.length > 1) {
					CMUIUtils.setupMessaging(request, rb, "error", null, "CANNOT_MIX_SHUFFLE_PRESERVE_DROP_WITH_OTHERS_ERR");
					isValid = false;
					break;
				} else if (getCurrSubsetCount() > 1) {
					CMUIUtils.setupMessaging(request, rb, "error", null, "ERR_TRUNCATE_FORMAT_AND_MULTIPLE_SUBSETS");
					isValid = false;
					break;
				}
			}
		}
		return isValid;
	}

	/**
	 * validateDateFormatType
	 */
	private boolean validateDateFormatType(HttpServletRequest request, Connection targetConn,
			MaskingRuleEntry[] entries) {
		// Callers pass a non-empty array, since entries[0] is read without a length check.
		MaskingRuleEntry re = null;
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

		// A second entry is allowed only when it is post-processing; anything else is a second
		// format.
		if (entries != null && entries.length > 1 && !entries[1].getIsPostUDF()) {
			CMUIUtils.setupMessaging(request, rb, "error", null, "MORE_THAN_ONE_FORMAT_ENTRY_ERR");
			return false;
		}
		re = entries[0];
		// These types fit a date column as they are; column and substitute entries need a type
		// check against the source.
		if (!(re.getIsAL() || re.getIsDT() || re.getIsSH() || re.getIsPR() || re.getIsDR() || re.getIsUDF() || re.getIsNV() || re.getIsTR())) {
			if (re.getIsCC() || re.getIsSU()) {
				try {
					// The type check runs a set-difference query; true means both columns have
					// compatible types.
					if (isCCSUSameDataType(targetConn, re)) {
						return true;
					}

					// A false result is reported as a data type mismatch; an SQL error shows its
					// raw message.
					CMUIUtils.setupMessaging(request, rb, "error", null, "DATA_TYPE_MISMATCH_ERR");
					return false;
				} catch (SQLException e) {
					if (s_log.isDebugEnabled()) {
						s_log.debug(" fail to validate source column type" + e.getMessage());
					}

					CMUIUtils.setupMessaging(request, rb, "error", null, e.getMessage());
					return false;
				}
			} else {
				// data type mismatch
				CMUIUtils.setupMessaging(request, rb, "error", null, "DATA_TYPE_MISMATCH_ERR");
				return false;
			}
		}
		
		return true;
	}

	/**
	 * validateNumericFormatType
	 */
	private boolean validateNumericFormatType(HttpServletRequest request, Connection targetConn, MaskingRuleEntry[] entries,
			int size, boolean wzSize) {
		// Works out the widest range the one format can produce and checks it against the digit
		// count of the column.
		MaskingRuleEntry re = null;
		// Both bounds start at 0, so the range always includes 0: a fixed number 7 gives min 0 and
		// max 7.
		long min = 0L;
		long max = 0L;
		long curr = 0L;
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

		// Only a post-processing entry may follow the single numeric format.
		if (entries != null && entries.length > 1 && !entries[1].getIsPostUDF()) {
			CMUIUtils.setupMessaging(request, rb, "error", null, "MORE_THAN_ONE_FORMAT_ENTRY_ERR");
			return false;
		}
		// Callers pass a non-empty array, since the first entry is read without a length check.
		re = entries[0];
		// Array items that do not parse as long are skipped and do not affect the range.
		if (re.getIsAL()) {
			String[] arrayItems = MaskingUtils.getALArray(re);
			if (arrayItems != null && arrayItems.length > 0) {
				for (int j = 0; j < arrayItems.length; j++) {
					String anitem = arrayItems[j];
					curr = 0L;
					try {
						// Items "-5" and "12" give min -5 and max 12.
						curr = Long.parseLong(anitem);
						min = Math.min(curr, min);
						max = Math.max(curr, max);
					} catch (NumberFormatException e) {
					}
				}
			}
		} else if (re.getIsFN()) {
			// A fixed number widens the range to include its value.
			min = Math.min(re.getFixedNumber(), min);
			max = Math.max(re.getFixedNumber(), max);
		} else if (re.getIsRN()) {
			// Random numbers use their low and high bounds.
			min = Math.min(re.getRuleLow(), min);
			max = Math.max(re.getRuleHigh(), max);
		} else if (re.getIsCC() || re.getIsSU()) {
			try {
				// Column and substitute entries use the max and min found in the source column.
				long[] retval = getBoundryCCSUDataSize(targetConn, re.getOwner() + "." + re.getTableName(), re
						.getColumnName(), true);

				if (retval != null && retval.length == 2) {
					max = Math.max(retval[0], max);
					min = Math.min(retval[1], min);
				}
			} catch (Exception e) {
				if (s_log.isDebugEnabled()) {
					e.printStackTrace();
				}
				String msg = e.getMessage();
				// These message texts and codes are all reported as a data type mismatch; any
				// other message is shown as it is.
				if (msg != null
						&& (msg.indexOf("Fail to convert to internal representation") >= 0
								|| msg.indexOf("Invalid column type: getLong not implemented") >= 0
								|| msg.indexOf("ORA-17059") >= 0 || msg.indexOf("ORA-00932") >= 0)) {
					CMUIUtils.setupMessaging(request, rb, "error", null, "DATA_TYPE_MISMATCH_ERR");
					return false;
				}

				CMUIUtils.setupMessaging(request, rb, "error", null, msg);
				return false;
			}
		} else if (re.getIsSH() || re.getIsPR() || re.getIsDR() || re.getIsUDF() || re.getIsNV() || re.getIsTR()) {
			// do nothing
		} else {
			// Types with no numeric meaning are rejected.
			CMUIUtils.setupMessaging(request, rb, "error", null, "DATA_TYPE_MISMATCH_ERR");
			return false;
		}

		if (s_log.isDebugEnabled()) {
			s_log.debug(" min: " + min + ", max: " + max);
		}

		// column overflow due to the addition of all rule entries
		if (wzSize && (max >= Math.pow(10, size) || min <= (Math.pow(10, size) * -1))) {
			// Reached for sized columns only: with size 3, a max of 999 passes and 1000 fails, and
			// a min of -1000 fails.
			CMUIUtils.setupMessaging(request, rb, "error", null, "DATA_OVERFLOW_ERR");
			return false;
		}
		return true;
	}

	/**
	 * getBoundryCCSUDataSize
	 */
	private long[] getBoundryCCSUDataSize(Connection connection, String table, String column, boolean isNumericType) throws SQLException {
		// Returns {max, min} for numeric checks or {max length} for character checks; table is
		// owner.table as joined by the caller.
		if (s_log.isDebugEnabled()) {
			s_log.debug(" input params: isNumericType=" + isNumericType + ", table=" + table + ", column=" + column);
		}
		long[] retval = null;

		// The array size tells callers which form came back.
		if (isNumericType) {
			retval = new long[2];
		} else {
			retval = new long[1];
		}

		String maxsql = null;
		String minsql = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		if (isNumericType) {
			// Null values are excluded, so an all-null or empty column makes the aggregate null.
			maxsql = "select max(" + column + ") from " + table + " where " + column + " is not null";
			minsql = "select min(" + column + ") from " + table + " where " + column + " is not null";
		} else {
			// Character checks need only the longest value length.
			maxsql = "select max(length(" + column + ")) from " + table + " where " + column + " is not null";
		}

		try {
			
			stmt = connection.prepareStatement(maxsql);
			rs = stmt.executeQuery();
			if (rs.next()) {
				// getLong returns 0 for a SQL NULL, so an empty source column gives 0.
				retval[0] = rs.getLong(1);
			}
			
			if (isNumericType) {
				// The first statement is closed before the min query reuses the variables.
				JDBCUtil.close(stmt, rs);
				
				stmt = connection.prepareStatement(minsql);
				rs = stmt.executeQuery();
				if (rs.next()) {
					retval[1] = rs.getLong(1);
				}
			}

			if (s_log.isDebugEnabled()) {
				if (retval != null) {
					for (int i = 0; i < retval.length; i++) {
						s_log.debug(" retval " + i + ": " + retval[i]);
					}
				} else {
					s_log.debug(" no retval, empty table ");
				}
			}
		} catch (SQLException e) {
			if (s_log.isDebugEnabled()) {
				e.printStackTrace(); // log
			}
			throw e;
		} finally {
			JDBCUtil.close(stmt, rs);
		}

		return retval;
	}

	/**
	 * isCCSUSameDataType
	 */
	private boolean isCCSUSameDataType(Connection targetConn, MaskingRuleEntry re) throws SQLException {		
		// Runs a set-difference query from this column to the source column to see whether the
		// database accepts the two types together.
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// Both sides use the names as stored, with this rule's table in owner.table form.
		String sql = "select " + m_columnName + " from " + m_tableName + " minus select " + re.getColumnName() + " from "
				+ re.getOwner() + "." + re.getTableName();

		// Rows are never read; only whether the query runs matters.
		try {
			stmt = targetConn.prepareStatement(sql);
			rs = stmt.executeQuery();
		} catch (SQLException e) {
			if (s_log.isDebugEnabled()) {
				s_log.debug(" sql exception checking source column type:" + e.getMessage());
			}
			
			// An error message containing that code means the types cannot be combined, so the
			// method returns false; other SQL errors are rethrown to the caller.
			if (e.getMessage().indexOf("ORA-01790") >= 0) {
				// data type mismatch
				return false;
			}
			throw e;
		} finally {
			JDBCUtil.close(stmt, rs);
		}
		// Reached only when the query ran, which means the types are compatible.
		return true;
	}

	/**
	 * Utility function validation.
	 */
	boolean validatePostUDF(int index, HttpServletRequest request, Connection targetConn) {
		// Checks the subset's post-processing function against the database dictionary; no
		// function passes.
		Hashtable msgs = new Hashtable(2, 1);
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
		// The function is read from the subset's last entry, not from m_postUDFName.
		String postUdf = getPostUDFForSubset(index);

		// A blank function name needs no check.
		if (postUdf == null || postUdf.trim().equals("")) {
			return true; // validated ok: no post UDF specified and not required
		}

		try {
			ArrayList rows = null;
			// validate if the function or package exist
			String sql = null;
			String[] bindings = null;
			boolean doQuery = true;

			if (targetConn instanceof EMConnection
					&& ((EMConnection) targetConn).isVersionEqualOrHigher("11.0")) {
				// query dba_procedures to get matching functions
				bindings = postUdf.split("\\.");
				// Names are split on dots and normalized; two parts mean owner.function and three
				// mean owner.package.function.
				for (int i = 0; i < bindings.length; i++) {
					bindings[i] = MaskingUtils.getDBObjectName(bindings[i]);
				}

				// owner.function
				if (bindings != null && bindings.length == 2) {
					// Standalone functions are matched by owner and object name.
					sql = "select object_name from dba_procedures where object_type = 'FUNCTION' "
							+ "and owner = ? and object_name = ?";
				}
				// owner.package.function
				else if (bindings != null && bindings.length == 3) {
					// Package functions are matched by owner, package name and procedure name.
					sql = "select object_name from dba_procedures where object_type = 'PACKAGE' "
							+ "and owner = ? and object_name = ? and procedure_name = ?";
				}
			} else {
				// do not check objects of databases older than 11
				doQuery = false;
			}

			if (doQuery) {
				if (sql != null && bindings != null) {
					rows = CommandQueryHandler.instance().executeQuery(targetConn, sql, bindings, 1);
				}
				// A missing match, or a part count other than 2 or 3, adds the not-exist message.
				if (rows == null || rows.size() == 0) {
					msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"), CMUIUtils.getDisplayString(rb,
							"ERR_OBJECT_NOT_EXIST"));
				}
			}
		} catch (Exception e) {
			if (s_log.isDebugEnabled()) {
				s_log.debug(" Exception when validating CC or UDF format entry. "
								+ " Validation Failed.");
			}
			// Any exception adds a parameter error, using its message if present.
			msgs.put(CMUIUtils.getDisplayString(rb, "FORMAT_PARAMETERS"), e.getMessage() != null ? e.getMessage() : CMUIUtils.getDisplayString(rb, "ERR_OBJECT_NOT_EXIST"));
		}

		if (msgs != null && !msgs.isEmpty()) {
			CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
			return false;
		}

		return true;
	}

	/**
	 * Zero before the tree exists; otherwise the number of condition nodes.
	 */
	public int getSubsetsMaxValue() {
		return m_condNodes == null ? 0 : m_condNodes.getMax();
	}
	
	/**
	 * Subset count equals the number of condition nodes, including the default subset.
	 */
	public int getCurrSubsetCount() {
		return getSubsetsMaxValue();
	}
	
	/**
	 * Subset numbers are one-based; out of range gives null, and a node added with a null
	 * condition also gives null.
	 */
	public String getConditionForSubset(int subset){
		int subsetCount = m_condNodes.getMax();
		if (subset < 1 || subset > subsetCount) {
			return null;
		}

		DictionaryData condNode = (DictionaryData) m_condNodes.getActualItem(subset - 1);
		String cond = (String) condNode.selectValue(null, KEY_CONDITION);
		return cond;
	}
	
	/**
	 * Get the masking post proc udf for subset (index).
	 */
	public String getPostUDFForSubset(int subset) {
		// Subsets beyond the count give null; only the last entry is checked for a post-processing
		// function.
		if (getCurrSubsetCount() < subset) {
			return null;
		}
		DictionaryData subsetRow = (DictionaryData) m_condNodes.getActualItem(subset - 1);

		String udf = null;
		GenDataObjectList entries = (GenDataObjectList) subsetRow.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES);
		DictionaryData entryNode = null;
		MaskingRuleEntry entry = null;
		if (entries != null) {
			// The last entry of the subset is the only place a post-processing entry is kept.
			entryNode = (DictionaryData) entries.getActualItem(entries.getMax() - 1);
			entry = (MaskingRuleEntry) entryNode.selectValue(null, KEY_MASKING_RULE_ENTRY);
			if (entry != null && entry.getIsPostUDF()) {
				udf = entry.getUdf();
			}
		}
		// The name is returned trimmed, or null when blank.
		return (udf != null && !udf.trim().equals("")) ? udf.trim() : null;
	}

	/**
	 * Copies submitted form values back into the tree using the same flattened positions that
	 * updateTree assigns.
	 */
	public void updateUIXTableFields(HttpServletRequest request) {
		int pos = 0;

		// get selected cclause node index
		String idx = request.getParameter("rules:selected");
		// A missing or non-numeric selection leaves the previous selection.
		setSelectedChildIndex(idx);

		int size = m_condNodes.getMax();
		// Positions count from 1 over condition nodes and their entries in order: with subset A
		// holding two entries and subset B one, A is 1, its entries 2 and 3, B is 4 and its entry
		// 5.
		for (int i = 0; i < size; i++) {
			DictionaryData cond = (DictionaryData) m_condNodes.getActualItem(i);
			pos++;
			// The condition node at the selected position becomes current, so later entry
			// additions go to it.
			if (pos == m_selectedChildIndex) {
				m_currCClauseNode = cond;
			}
			// A missing condition parameter keeps the stored clause.
			String cclause = request.getParameter("rules:cclause:" + pos);
			if (cclause != null) {
				cond.put(KEY_CONDITION, cclause);
			}
			GenDataObjectList entries = (GenDataObjectList) cond.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES);
			if (entries != null) {
				DictionaryData entryNode = null;
				for (int j = 0; j < entries.getMax(); j++) {
					entryNode = (DictionaryData) entries.getActualItem(j);
					MaskingRuleEntry entry = (MaskingRuleEntry) entryNode.selectValue(null, KEY_MASKING_RULE_ENTRY);
					// Blank and null entries still take a position before being skipped, keeping
					// numbering in step with updateTree.
					pos++;
					if (entry == null || entry.getIsBlank()) {
						continue;
					}
					//update input values
					String first = request.getParameter("rules:firstInput:" + pos);
					String second = request.getParameter("rules:secondInput:" + pos);
					entry.setFirstInput(first);
					entry.setSecondInput(second);
					// setInputData refreshes the node's input values after the new inputs are set
					// on the entry.
					entry.setInputData(entryNode);
				}
			}
		}
	}
	
	/**
	 * Recomputes form events and lookup scripts for every node so they match current positions; it
	 * must run after any change to subsets or entries.
	 */
	public void updateTree() {
		int pos = 0;
		String removeDest = null;
		String sampleDest = null;

		// Prefix of the script text for the form's submit events; each event carries the row index
		// as columnRowIndex.
		String submitForm = "submitForm('maskingForm',true,{event:'";

		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
		int size = m_condNodes.getMax();
		for (int i = 0; i < size; i++) {
			// parent node to root
			pos++;
			// Condition nodes take one position each, counted the same way as in
			// updateUIXTableFields.
			DictionaryData cond = (DictionaryData) m_condNodes.getActualItem(i);
			// Subset events use the list index i, so subset 0 is the first node.
			removeDest = submitForm + "removeSubset" + "'," + "columnRowIndex" + ":" + "'" + i + "'})";
			sampleDest = submitForm + "showSampleData" + "'," + "columnRowIndex" + ":" + "'" + i + "'})";
			cond.put(KEY_REMOVE_SUBSET_DEST, removeDest);
			GenDataObjectList entries = (GenDataObjectList) cond.selectValue(null, KEY_MASKING_RULE_ENTRY_NODES);
			if (entries != null) {
				// A blank-only subset takes one position for its placeholder and hides the sample
				// action.
				if (hasBlankEntry(cond)) {
					pos++;// blank entry node
					cond.put(KEY_SHOW_SAMPLE_DATA , "false");
				} else {
					cond.put(KEY_SHOW_SAMPLE_DATA , "true");
					cond.put(KEY_SAMPLE_DATA_DEST, sampleDest);
					for (int j = 0; j < entries.getMax(); j++) {
						// Each entry takes one position; its remove event uses "i:j", so the
						// second entry of the first subset sends "0:1".
						pos++;// entry node
						DictionaryData entry = (DictionaryData) entries.getActualItem(j);
						MaskingRuleEntry re = (MaskingRuleEntry) entry.selectValue(null, KEY_MASKING_RULE_ENTRY);
						removeDest = submitForm + "removeRuleEntry" + "'," + "columnRowIndex" + ":" + "'" + i +
							":" + j + "'})";
						entry.put(KEY_REMOVE_RULE_ROW_DEST, removeDest);
						if (re == null) {
							continue;
						}
						// Column and substitute entries get a table lookup on the first input and
						// a column lookup on the second; if validation of the first fails, the
						// emptyCC event is submitted.
						if (re.getIsCC() || re.getIsSU()) {
							entry.put(KEY_FIRST_INPUT_SEARCH_DESC, CMUIUtils.getDisplayString(rb, "CLICK_TO_SELECT_TABLE"));
							entry.put(KEY_FIRST_LOV_DEST, "startLov('rules:firstInput:" + pos + "','ListDMTable')");
							String lov = submitForm + "emptyCC" + "'})";
							entry.put(KEY_SECOND_INPUT_SEARCH_DESC, CMUIUtils.getDisplayString(rb, "CLICK_TO_SELECT_COLUMN"));
							entry.put(KEY_SECOND_LOV_DEST,
									"var v = (validateAndLaunchLOV('rules:firstInput:" + pos
											+ "', 'rules:secondInput:" + pos + "', 'ListDMColumns')); if (v == false) {"
											+ lov + ";}");
						} else if (re.getIsUDF() || re.getIsPostUDF()) {
							// Function and post-processing entries get a package lookup and a
							// function lookup tied to the entry's position.
							entry.put(KEY_FIRST_INPUT_SEARCH_DESC, CMUIUtils.getDisplayString(rb, "CLICK_TO_SELECT_PACKAGE"));
							entry.put(KEY_FIRST_LOV_DEST, "startLov('rules:firstInput:" + pos
									+ "','ListPackage')");
							entry.put(KEY_SECOND_INPUT_SEARCH_DESC, CMUIUtils.getDisplayString(rb, "CLICK_TO_SELECT_FUNCTION"));
							entry.put(KEY_SECOND_LOV_DEST, "launchFunctionLOV('rules:firstInput:" + pos
									+ "','" + pos + "')");
						}
					}
				}
			}
		}

		// Logs the tree only when debug logging is on.
		dumpTree();
	}
	
	/**
	 * Tree data format:
	 * root -> condition node
	 */
	public DataObject getTreeData() {
		// The root holds the condition nodes under the nodes key, and each condition node holds
		// its entry nodes under the same key.
		return m_rootNode;
	}

	
	/**
	 * Builds a fresh root and condition list and adds the default subset, which becomes the
	 * current and selected node.
	 */
	protected void initTree() {
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
		
		m_rootNode = new DictionaryData();
		m_rootNode.put(KEY_TEXT, rb.getString("ROOT_NODE_TEXT"));
		setNodeParams(m_rootNode, "expanded", false, false, false);
		
		m_condNodes = new GenDataObjectList(false);
		m_rootNode.put(KEY_MASKING_RULE_ENTRY_NODES, m_condNodes);
		
		// The default subset uses DEFAULT_CONDITION and is marked not removable.
		addConditionNode(rb.getString("DEFAULT_SUBSET"), DEFAULT_CONDITION, true);
	}
	
	/**
	 * Set node attribute parameters
	 */
	private void setNodeParams(DictionaryData node, String expandable, boolean selectable, boolean isConditionNode, boolean isRemovable) {
		// A null expandable value is treated as "no", which makes the node a leaf.
		if (expandable == null) {
			expandable = "no";
		}
		node.put("expandable", expandable);
		// Any value other than "no" marks the node as non-leaf.
		if (expandable.equals("no")) {
			node.put("leafNode", "true");
		} else {
			node.put("leafNode", "false");
		}
		// Sample display starts hidden; updateTree turns it on for subsets with real entries.
		node.put(KEY_SHOW_SAMPLE_DATA , "false");
		node.put(KEY_SELECTABLE , Boolean.toString(selectable));
		node.put(KEY_CCLAUSE_NODE , Boolean.toString(isConditionNode));
		node.put(KEY_REMOVABLE , Boolean.toString(isRemovable));
	}

	/**
	 * Keys are shared with the page, so changing a string value changes what the page reads.
	 */
	public static final String KEY_CONDITION = "cclause"; //condition clause
	public static final String KEY_SELECTABLE = "selectable"; //node can be selected
	public static final String KEY_CCLAUSE_NODE = "cclauseNode"; //condition node
	public static final String KEY_REMOVABLE = "removable"; //node can be removed
	/**
	 * Key holding the MaskingRuleEntry object inside each entry node.
	 */
	public static final String KEY_MASKING_RULE_ENTRY = "ruleEntry";
	/**
	 * The same key holds the condition list on the root and the entry list on each condition node.
	 */
	private static final String KEY_MASKING_RULE_ENTRY_NODES = "nodes";
	private static final String KEY_REMOVE_SUBSET_DEST = "removeSubsetDest";
	private static final String KEY_SHOW_SAMPLE_DATA = "showSample";
	private static final String KEY_SAMPLE_DATA_DEST = "sampleDataDest";
	private static final String KEY_REMOVE_RULE_ROW_DEST = "removeRuleRowDest";
	private static final String KEY_FIRST_INPUT_SEARCH_DESC = "firstInputSearchDesc";
	private static final String KEY_SECOND_INPUT_SEARCH_DESC = "secondInputSearchDesc";
	private static final String KEY_FIRST_LOV_DEST = "firstLovDest";
	private static final String KEY_SECOND_LOV_DEST = "secondLovDest";
	/**
	 * Holds a subset's latest sample; cleared to "" when its entries change.
	 */
	private static final String KEY_SAMPLE = "sample";
	/**
	 * Input keys written by copyRuleEntry and read by dumpTree under the same strings.
	 */
	private static final String KEY_MASKING_RULE_ENTRY_INPUT1 = "firstInput";
	private static final String KEY_MASKING_RULE_ENTRY_INPUT2 = "secondInput";

	/**
	 * One-based flattened tree position of the selected node.
	 */
	public int getSelectedChildIndex() {
		return m_selectedChildIndex;
	}

	/**
	 * A null or non-numeric value leaves the selection unchanged.
	 */
	private void setSelectedChildIndex(String idx) {
		if (idx != null) {
			try {
				int i = Integer.parseInt(idx);
				// The value is stored as given, without a range check against the tree size.
				m_selectedChildIndex = i;
			} catch (NumberFormatException ex) {
			}
		}
	}

	/**
	 * Set to 1 whenever a subset is added, pointing at the newest subset at the top of the tree.
	 */
	private int m_selectedChildIndex = 0;
	/**
	 * The root and the condition list are set by initTree; the condition list is also reachable
	 * from the root under the nodes key.
	 */
	private DictionaryData m_rootNode = null;
	/**
	 * Subset order in this list drives every one-based subset number used in this class.
	 */
	private GenDataObjectList m_condNodes = null;
	private GenDataObjectList m_columnHeaders = null;
	private GenDataObjectList m_columnFormats = null;
	/**
	 * Target for entry additions and validation when no node is given.
	 */
	private DictionaryData m_currCClauseNode = null;
	private static final String KEY_TEXT = "text";

	/**
	 * For debug purpose.
	 */
	public void dumpTree() {
		// Does nothing unless debug logging is on.
		if (!s_log.isDebugEnabled()) {
			return;
		}
		
		s_log.debug("=============================== Tree data =====================");
		s_log.debug("selected cclause node index:" + m_selectedChildIndex);
		
		if (m_rootNode != null) {
			// Reads the condition list through the root under the literal nodes key rather than
			// m_condNodes.
			GenDataObjectList condNodes = (GenDataObjectList) m_rootNode.selectValue(null, "nodes");
			DictionaryData cond = null;
			for (int i = 0; i < condNodes.getMax(); i++) {
				cond = (DictionaryData) condNodes.getActualItem(i);
				s_log.debug("condition:" + ((String) cond.selectValue(null, KEY_CONDITION)));
				s_log.debug("text:" + (String) cond.selectValue(null, KEY_TEXT));
				s_log.debug("sample:" + (String) cond.selectValue(null, KEY_SAMPLE));
				GenDataObjectList entryNodes = (GenDataObjectList) cond.selectValue(null, "nodes");
				DictionaryData entry = null;
				for (int  j = 0; entryNodes != null && j < entryNodes.getMax(); j++) {
					s_log.debug("==================== format entry ===========");
					entry = (DictionaryData) entryNodes.getActualItem(j);
					s_log.debug("   ===>ruleType:" + ((String) entry.selectValue(null, KEY_TEXT)));
					s_log.debug("   ===>prop1:" + ((String) entry.selectValue(null, "firstInputLabel")));
					s_log.debug("   ===>value1:" + ((String) entry.selectValue(null, "firstInput")));
					s_log.debug("   ===>prop2:" + ((String) entry.selectValue(null, "secondInputLabel")));
					s_log.debug("   ===>value2:" + ((String) entry.selectValue(null, "secondInput")));
				}
			}
		}
		s_log.debug("=============================== Tree data =====================");
	}

	
	/**
	 * Dump current node to log as informational string value contents in the node dictionary.
	 */
	@SuppressWarnings("unused")
	private void dumpNode(DictionaryData node) {
		// Logs only string values; the nested nodes list is skipped.
		Enumeration keys = node.keys(null);
		
		String key = null;
		Object value = null;
		
		while (keys.hasMoreElements()) {
			key = (String) keys.nextElement();
			// Nested lists are skipped so only the node's own attributes are logged.
			if ("nodes".equals(key)) {
				continue;
			}
			value = node.selectValue(null, key);
			if (value instanceof String) {
				s_log.debug("key:" + key + "\t" + "value:" + (String) value);
			}
		}
	}
	
	/**
	 * Dump the rule with the table, column names and sample values.
	 */
	public void dumpMaskingRule() {
		// Logs the column identity, post-processing name and the five sample slots at debug level.
		s_log.debug(" ============================= Begin Masking Rule =============================");
		s_log.debug("  m_tableName=" + m_tableName);
		s_log.debug(" m_columnName=" + m_columnName);
		s_log.debug("   m_dataType=" + m_dataType);
		s_log.debug("   m_ruleGuid=" + m_ruleGuid);
		s_log.debug("  m_distValue=" + m_distValue);

		s_log.debug("m_postUDFName=" + m_postUDFName);
		s_log.debug("  m_newSample=" + m_newSample);
		s_log.debug("  m_newSample2=" + m_newSample2);
		s_log.debug("  m_newSample3=" + m_newSample3);
		s_log.debug("  m_newSample4=" + m_newSample4);
		s_log.debug("  m_newSample5=" + m_newSample5);
		s_log.debug(" << m_entries >> ");
		s_log.debug(" ============================= End Masking Rule =============================");
	}
	
	static final String SUBSET = "subset";
	static final String CCLAUSE = "cclause";
	static final String POSTPROC = "postproc";
	static final String DCONDITION = "default_condition";
}
