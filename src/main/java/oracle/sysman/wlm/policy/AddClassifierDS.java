/*
 * Keeps the rows of a classifier table for one work request class. Each row is a dictionary
 * holding a comma-separated value and an operator for each of five fields: service, module,
 * action, user and program. All methods share classifierDataList. getClassifierTable builds it
 * lazily with one blank row. setData and saveClassifiersToPol first rebuild it from the submitted
 * request parameters, then either append a blank row or write every row into the policy set as a
 * new DB-tier classifier. setClassifiers goes the other way, turning a work request class's
 * existing classifiers into rows, and resetClassifierList clears the list so the next read starts
 * over.
 */
package oracle.sysman.wlm.policy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.sysman.wlm.xml.policyset.Classifier;
import oracle.sysman.wlm.xml.policyset.ClassifierExpression;
import oracle.sysman.wlm.xml.policyset.PerformanceClass;
import oracle.sysman.wlm.xml.policyset.PolicySet;
import oracle.sysman.wlm.xml.policyset.TierType;
import oracle.sysman.wlm.xml.policyset.WorkRequestClass;

public class AddClassifierDS 
{

	/**
	 * The two operator values stored in the *_SET columns; IN_SET_VAL is the default for blank
	 * rows and for fields with no expression.
	 */
	public static final String IN_SET_VAL = "INSET";
	public static final String NOT_IN_SET_VAL = "NOTINSET";
	/**
	 * These two build the service field ID "classifierTable:sername:<row>", the same name
	 * setValueFormRequest reads back as a request parameter.
	 */
	public static final String CLASSIFIER_TABLE = "classifierTable";
	public static final String SERVICE_NAME = "sername";


	/**
	 * Default constructor to initilize the data object.
	 * @param classifiers the classifiers already defined underneath a workrequest class
	 * @param policyBean instance of PolicyObject
	 */
	public AddClassifierDS( ArrayList classifiers, 
			PolicyObject policyBean 
	)
	{
		// TODO: Use the classifiers list here as need from the tableData 
		// which is initilaized in the next getClassifierTable().

		this.policyBean = policyBean;
	}	
	/**
	 * Receives the default data to be displayed in the quick add table.
	 * @return <code>GenDataObjectList</code> holding the data of the table.
	 */
	public GenDataObjectList getClassifierTable()
	{
		// Built only once; after resetClassifierList sets the list to null, the next call starts
		// again with a single blank row.
		if ( classifierDataList == null )
		{
			classifierDataList = new GenDataObjectList(true);
			// addNewRow reads and appends to classifierDataList, so the list must exist before
			// this call.
			addNewRow(policyBean.getPageInfo());
		}
		return classifierDataList;
	}

	/**
	 * Returns the same list object that getClassifierTable returns, rebuilt from the request with
	 * one blank row added.
	 */
	public GenDataObjectList setData(PageInfo pageInfo)
	{
		// The order matters because setValueFormRequest replaces the list; a row appended first
		// would be discarded.
		setValueFormRequest(pageInfo);
		return addNewRow(pageInfo);
	}

	private GenDataObjectList addNewRow(PageInfo pageInfo)
	{
		DictionaryData rows = new DictionaryData();

		// Every field gets an empty value key and a matching _SET operator key defaulting to
		// IN_SET_VAL.
		rows.put("CLASSFR_SERVICE_COL", "");
		rows.put("CLASSFR_SERVICE_COL_SET", IN_SET_VAL);
		
		rows.put("CLASSFR_MODULE_COL", "");
		rows.put("CLASSFR_MODULE_COL_SET", IN_SET_VAL);
		
		rows.put("CLASSFR_ACTION_COL", "");
		rows.put("CLASSFR_ACTION_COL_SET", IN_SET_VAL);

		rows.put("CLASSFR_USER_COL", "");
		rows.put("CLASSFR_USER_COL_SET", IN_SET_VAL);

		rows.put("CLASSFR_PASS_COL", "");
		// The program value uses the key CLASSFR_PASS_COL and its operator uses
		// CLASSFR_PROGRAM_COL_SET; saveClassifiersToPol and setClassifiers rely on this same pair.
		rows.put("CLASSFR_PROGRAM_COL_SET", IN_SET_VAL);
		
		// ID of the service name field of the new row, used by the service LOV
		String servNameID = CLASSIFIER_TABLE+":"+ SERVICE_NAME+":"+classifierDataList.getLength();
		// The length is read before addItem, so it is the new row's index; with two rows the ID
		// ends in ":2". The LOV link passes no serName because the value is still empty.
		String servLOV = "javascript:" + "launchLov('" +policyBean.getPolicyContURI(pageInfo)+"&event=selectService"+
		"',700,500,'"+servNameID+"')";
		rows.put("SERV_SELECT_COLUMN",servLOV);

		classifierDataList.addItem(rows);

		return classifierDataList;
	}

	/**
	 * method to populate dataobject from original set of request parameters available,
	 * so that the data entered by user is not lost in refresh.
	 * @param pageInfo
	 */
	private void setValueFormRequest(PageInfo pageInfo)
	{
		try
		{
			HttpServletRequest request = pageInfo.getServletRequest();

			// A missing or blank count gives zero rows. A non-numeric count throws before the list
			// is replaced, so the previous rows survive.
			String len = request.getParameter("classifierTable:length");
			int noOfrows = 0;
			if( len != null && len.trim().length() > 0)
			{
				noOfrows = Integer.parseInt(len);
			}
			// Discards every earlier row, including those loaded by setClassifiers, and rebuilds
			// the list from the submitted fields only.
			classifierDataList = new GenDataObjectList(true);

			for(int i= 0; i < noOfrows; i++)
			{
				// The service operator is always IN_SET_VAL.
				String serSet = IN_SET_VAL;

				// A missing parameter is stored as a null value in the row.
				String modset = request.getParameter("classifierTable:modset:"+i);
				String actset = request.getParameter("classifierTable:actset:"+i);
				String userset = request.getParameter("classifierTable:userset:"+i);
				String prgset = request.getParameter("classifierTable:prgset:"+i);

				String serName = request.getParameter("classifierTable:sername:"+i);

				DictionaryData rows = new DictionaryData();

				rows.put("CLASSFR_SERVICE_COL", serName);
				rows.put("CLASSFR_SERVICE_COL_SET", serSet);

				String servNameID = CLASSIFIER_TABLE+":"+ SERVICE_NAME+":"+i;
				// encodeLovParam turns a null service name into the text "null" through
				// String.valueOf before encoding it.
				String servLOV = "javascript:" + "launchLov('" +policyBean.getPolicyContURI(pageInfo)+"&event=selectService"+
				"&serName="+encodeLovParam(serName)+"',700,500,'"+servNameID+"')";
				rows.put("SERV_SELECT_COLUMN",servLOV);

				rows.put("CLASSFR_MODULE_COL", request.getParameter("classifierTable:modname:"+i));
				rows.put("CLASSFR_MODULE_COL_SET", modset);

				rows.put("CLASSFR_ACTION_COL", request.getParameter("classifierTable:actname:"+i));
				rows.put("CLASSFR_ACTION_COL_SET", actset);

				rows.put("CLASSFR_USER_COL", request.getParameter("classifierTable:username:"+i));
				rows.put("CLASSFR_USER_COL_SET", userset);

				rows.put("CLASSFR_PASS_COL", request.getParameter("classifierTable:prgname:"+i));
				rows.put("CLASSFR_PROGRAM_COL_SET",prgset);

				classifierDataList.addItem(rows);
			}
		}catch (Exception e)
		{
			// Any failure is only printed; rows added before it stay in the list.
			e.printStackTrace();
		}
	}

	public void saveClassifiersToPol(String wrcName,String pcName, PageInfo pageInfo) 
	{
		// Reloads the rows from the request, so the values saved are the submitted ones and not
		// any earlier in-memory state.
		setValueFormRequest( pageInfo);
		PolicyDocObj polDoc = policyBean.getPolicyDocObj();
		PolicySet polSet = polDoc.getPolicySet();
		try
		{
			// With no policy set, nothing is saved.
			if ( polSet != null )
			{
				PerformanceClass perfClass = polSet.getPerformanceClass(pcName);
				WorkRequestClass wrc = perfClass.getWorkRequestClass(wrcName);

				for ( int count = 0; count < classifierDataList.getLength(); count++)
				{
					// Each row becomes its own new classifier. Every classifier gets five
					// expressions, one per field, even when a field's value is empty.
					Classifier clsfr = wrc.addClassifier(TierType.DBTier);
					DictionaryData row = (DictionaryData) classifierDataList.getActualItem(count);

					String servVal = (String)row.selectValue(null,"CLASSFR_SERVICE_COL");
					String servInset = (String)row.selectValue(null,"CLASSFR_SERVICE_COL_SET");
					String clsfrVal =  (String)row.selectValue(null,"CLASSFR_MODULE_COL");
					String clsfrSet = (String)row.selectValue(null,"CLASSFR_MODULE_COL_SET");
					String actVal =  (String)row.selectValue(null,"CLASSFR_ACTION_COL");
					String actSet = (String)row.selectValue(null,"CLASSFR_ACTION_COL_SET");
					String userVal =  (String)row.selectValue(null,"CLASSFR_USER_COL");
					String userSet =  (String)row.selectValue(null,"CLASSFR_USER_COL_SET");
					String prgVal =  (String)row.selectValue(null,"CLASSFR_PASS_COL");
					String prgSet =  (String)row.selectValue(null,"CLASSFR_PROGRAM_COL_SET");

					// Bundle strings are used as the expression names; setClassifiers looks
					// expressions up by the same keys, so saved names and loaded names match.
					ResourceBundle resBundle =  policyBean.getResourceBundle();

					String serName = resBundle.getString("SERVICE_NAME");
					String modName = resBundle.getString("MODULE_NAME");
					String action = resBundle.getString("ACTION_NAME");
					String userName = resBundle.getString("USER_NAME");
					String progName = resBundle.getString("PROG_NAME");

					// getValues splits the comma list, for example "a,,b" becomes ["a","b"]; an
					// empty value gives an empty array.
					ClassifierExpression clsfrExpr = clsfr.addExpression(serName,servInset,getValues(servVal));
					clsfrExpr = clsfr.addExpression(modName,clsfrSet,getValues(clsfrVal));
					clsfrExpr = clsfr.addExpression(action,actSet,getValues(actVal));
					clsfrExpr = clsfr.addExpression(userName,userSet,getValues(userVal));
					clsfrExpr = clsfr.addExpression(progName,prgSet,getValues(prgVal));
				}			
			}
		}catch (WLMLibException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * StringTokenizer skips empty tokens and null input is treated as "". Spaces are kept, so " x,
	 * y" gives [" x"," y"]. The method returns an array, not null.
	 */
	private String[] getValues(String orgExpr)
	{
		StringTokenizer tokens = new StringTokenizer(orgExpr == null ? "" : orgExpr, ",");
		ArrayList temp = new ArrayList();
		while(tokens.hasMoreTokens())
		{
			String value = tokens.nextToken();
			if ( value != null && value.length() > 0 )
				temp.add(value);
		}
		Object[] obj = temp.toArray();
		String[] values = null;
		if ( obj != null)
		{
			values = new String[obj.length];
			for(int cnt = 0; cnt < obj.length; cnt++)
			{

				values[cnt] = (String)obj[cnt];
			}
		}
		return values;
	}

	/**
	 * Encodes a value for the query string of the service LOV URL. The value is
	 * encoded twice, as the browser decodes a javascript: URL once before running it.
	 */
	private static String encodeLovParam(String value)
	{
		try
		{
			// For example "a b" becomes "a+b" and then "a%2Bb". UTF-8 support is required of every
			// Java platform, so the catch below is not expected to run.
			String encoded = URLEncoder.encode(String.valueOf(value), "UTF-8");
			return URLEncoder.encode(encoded, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}

	public void resetClassifierList()
	{
		// Forces getClassifierTable to build a fresh list with one blank row on its next call.
		classifierDataList = null;
	}
	public void deleteClasfr(int selRow)
	{
		// Removes the row at index selRow; later rows move up one position.
		classifierDataList.removeActualItem(selRow);
	}
	/**
	 * used to set classifiers passed in "classifier" section of policy set XML.
	 * @param pcName
	 * @param wrcName
	 * @param pageInfo
	 */
	public void setClassifiers(String pcName,String wrcName,PageInfo pageInfo)
	{
		PolicyDocObj obj = policyBean.getPolicyDocObj();
		PolicySet ps = obj.getPolicySet();		
		try
		{
			PerformanceClass perfClass = ps.getPerformanceClass(pcName);
			WorkRequestClass wrc = perfClass.getWorkRequestClass(wrcName);
			// Each classifier already in the class becomes one table row.
			ArrayList allClsfr = wrc.getAllClassifiers();    

			ResourceBundle resBundle =  policyBean.getResourceBundle();

			String serName = resBundle.getString("SERVICE_NAME");
			String modName = resBundle.getString("MODULE_NAME");
			String action = resBundle.getString("ACTION_NAME");
			String userName = resBundle.getString("USER_NAME");
			String progName = resBundle.getString("PROG_NAME");

			for(int i = 0; i < allClsfr.size(); i++)
			{
				Classifier clsfr = (Classifier)allClsfr.get(i);
				DictionaryData rows = new DictionaryData();

				// A field with no expression shows an empty value and the IN_SET_VAL operator.
				// Values are joined with commas, so ["a","b"] shows as "a,b", which getValues
				// splits back on save.
				ClassifierExpression clsfrExpr = clsfr.getExpression(serName);
				String[] values = null;
				String expr = "";
				String operator = IN_SET_VAL;
				if ( clsfrExpr != null)
				{
					values = clsfrExpr.getValues();
					if( values != null )
					{
						for(int cnt = 0; cnt < values.length; cnt++)
						{
							if( cnt < (values.length - 1) )
								expr += values[cnt]+",";
							else
								expr += values[cnt];
						}
					}
					operator = clsfrExpr.getOperator();
				}
				rows.put("CLASSFR_SERVICE_COL", expr);
				rows.put("CLASSFR_SERVICE_COL_SET", operator);

				// Uses the classifier's index i as the row number in the field ID.
				String servNameID = CLASSIFIER_TABLE+":"+ SERVICE_NAME+":"+i;
				// Unlike a blank row, the LOV link carries the current service value, encoded
				// twice.
				String servLOV = "javascript:" + "launchLov('" +policyBean.getPolicyContURI(pageInfo)+
				"&event=selectService"+
				"&serName="+encodeLovParam(expr)+
				"',700,500,'"+servNameID+"')";
				rows.put("SERV_SELECT_COLUMN",servLOV);

				clsfrExpr = clsfr.getExpression(modName);
				operator = IN_SET_VAL;
				expr = "";
				if ( clsfrExpr != null)
				{
					values = clsfrExpr.getValues();
					operator = clsfrExpr.getOperator();
					if( values != null )
					{
						for(int cnt = 0; cnt < values.length; cnt++)
						{
							if( cnt < (values.length - 1) )
								expr += values[cnt]+",";
							else
								expr += values[cnt];
						}
					}
				}
				rows.put("CLASSFR_MODULE_COL", expr);
				rows.put("CLASSFR_MODULE_COL_SET", operator);

				clsfrExpr = clsfr.getExpression(action);
				expr = "";
				operator = IN_SET_VAL;
				if ( clsfrExpr != null)
				{
					values = clsfrExpr.getValues();
					if( values != null )
					{
						for(int cnt = 0; cnt < values.length; cnt++)
						{
							if( cnt < (values.length - 1) )
								expr += values[cnt]+",";
							else
								expr += values[cnt];
						}
					}
					operator = clsfrExpr.getOperator();
				}
				rows.put("CLASSFR_ACTION_COL", expr);
				rows.put("CLASSFR_ACTION_COL_SET", operator);

				clsfrExpr = clsfr.getExpression(userName);
				expr = "";
				operator = IN_SET_VAL;
				if ( clsfrExpr != null)
				{
					values = clsfrExpr.getValues();
					if( values != null )
					{
						for(int cnt = 0; cnt < values.length; cnt++)
						{
							if( cnt < (values.length - 1) )
								expr += values[cnt]+",";
							else
								expr += values[cnt];
						}
					}
					operator = clsfrExpr.getOperator();
				}
				rows.put("CLASSFR_USER_COL", expr);
				rows.put("CLASSFR_USER_COL_SET", operator);

				clsfrExpr = clsfr.getExpression(progName);
				expr = "";
				operator = IN_SET_VAL;
				if ( clsfrExpr != null)
				{
					values = clsfrExpr.getValues();
					if( values != null )
					{
						for(int cnt = 0; cnt < values.length; cnt++)
						{
							if( cnt < (values.length - 1) )
								expr += values[cnt]+",";
							else
								expr += values[cnt];
						}
					}
					operator = clsfrExpr.getOperator();
				}
				rows.put("CLASSFR_PASS_COL", expr);
				rows.put("CLASSFR_PROGRAM_COL_SET",operator);

				// An existing list is kept, so the loaded rows are appended after any rows already
				// in it.
				if ( classifierDataList == null )
					classifierDataList = new GenDataObjectList(true);

				classifierDataList.addItem(rows);
			}
		}catch (WLMLibException e)
		{
			// Only WLMLibException is caught here; rows built before the failure stay in the list.
			e.printStackTrace();
		}	
	}
	//class members

	/**
	 * policy object to be used for finding the classifiers inserted in the
	 * current work request class of the performance class under creation.
	 * Also the instance of policy object gives the access to the PageInfo object
	 * from which the request parameters can be fetched.
	 */
	PolicyObject policyBean = null;

	/**
	 * Rows of the quick add classifier table. While saving, each row is
	 * created as a separate classifier in the work request class of the policy.
	 */
	GenDataObjectList classifierDataList = null;
};
