/*
 * Turns a cube bean's general properties, dimension uses, measures and aggregation settings into a
 * list of PL/SQL statements and fact-table constraint DDL, either to create a cube or to apply the
 * differences between the edited bean and its original copies. getCreateSQLs and getEditSQLs first
 * copy the schema, cube and fact-table names from the bean into instance fields that every
 * statement builder reads, so they must run before those builders. Dimension aliases become PL/SQL
 * number variables, and a shared variable named by _numVar carries function-usage results, so each
 * list is wrapped in a declare header and a commit-and-end trailer. When the event field is
 * "apply", the list is joined into one string; otherwise it is returned as separate statements.
 * The one shared instance keeps all these fields between calls.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.util.jdbc.EMConnection;

public class CubeSQLGenerator extends DBObjectSQLGenerator
{
	/**
	 * Bind-placeholder blocks for a caller to prepare: the first takes two bound inputs, the
	 * second returns its result through the first placeholder and takes three more.
	 */
	public static final String VALIDATE_CUBE = "begin cwm_utility.validate_cube(?, ?, TRUE); end;";
	public static final String NEXT_VALIDATE_ERROR = "begin ? := cwm_utility.get_next_validate_error(?, ?, ?); end;";
	
	private static String classname = CubeSQLGenerator.class.getName();

	/**
	 * Created on the first getInstance call and reused afterwards, so the name and event fields
	 * below persist from one generation to the next.
	 */
	private static CubeSQLGenerator s_instance = null;
	/**
	 * Name of the number variable declared in every header; makeAggregation and
	 * makeAggregationArgument read it, but makeAggregationCreate writes the literal tmp, so
	 * renaming this constant also means changing that literal.
	 */
	private static final String	 _numVar = "tmp";

	/**
	 * Length to which encodingString truncates generated constraint names before substituting
	 * characters.
	 */
	private static final int MAX_NAME_LENGTH = 30;
	private static final String ENCODING = "UTF-8";

	/**
	 * Prepended by generateDDL only when it produced at least one constraint statement.
	 */
	private static final String CWM_SET_OBJECT_IN_ERROR = "begin cwm_utility.set_object_in_error(null, null, null, null);end;";

	/**
	 * Default header, used when no dimension-alias variables are needed; it declares only the
	 * shared temporary number.
	 */
	private static final String CWM_DECLARE_TMP_NUMBER = "declare " + _numVar + " number;\nbegin\n";
	private static final String	CWM_COMMIT_END = "commit;\nend;";

	/**
	 * Paired index by index with RESERVED_CHARACTERS_SUB, so both arrays must keep the same length
	 * and order; for example '.' at index 1 becomes 'Y' and a space at index 8 becomes 'R'.
	 */
	private static final char RESERVED_CHARACTERS[]=
	{
		'?',
		'.',
		'%',
		';',
		':',
		'"',
		'*',
		',',
		' ',
		'\''
	};

	private static final char RESERVED_CHARACTERS_SUB[]=
	{
		'Z',
		'Y',
		'X',
		'W',
		'V',
		'U',
		'T',
		'S',
		'R',
		'Q'
	};

	//constraint mode
	private static final int MODE_FK_ON = 0;
	/**
	 * Selects what getCreateKeys builds: MODE_FK_ON gives the fact-table foreign key, MODE_UK_ON
	 * the dimension-table unique constraint.
	 */
	private static final int MODE_UK_ON = 1;

	/**
	 * Compared with "apply" at the end of getCreateSQLs and getEditSQLs, where that value joins
	 * the statements into one string; it also makes getEditSQLs skip constraint DDL. Any other
	 * value, including the initial empty string, keeps statements separate.
	 */
	private String sEvent = "";
	/**
	 * Filled by initialCubeBean already passed through util.stringToSQLString, so the builders
	 * splice them between single quotes as they are.
	 */
	private String schemaName = "";
	private String cubeName = "";

	/**
	 * Stored raw by initialCubeBean or by the public generateDDL overload, and escaped or quoted
	 * at each use; factType is placed verbatim after ALTER in the foreign-key DDL.
	 */
	private String factSchema = "";
	private String factTable = "";
	private String factType = "";

  /**
   * Returns the shared instance, creating it on the first call; later calls get the same object
   * with whatever field values earlier calls left.
   */
  public static CubeSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new CubeSQLGenerator();

    return s_instance;
  }

  private CubeSQLGenerator()
  {
  }

	/**
	 * Set this before getCreateSQLs or getEditSQLs to choose their output shape; neither method
	 * resets it, so it carries over to later calls.
	 */
	public void setEvent(String event)
	{
		sEvent = event;
	}

	/**
	 * Builds the full creation script in this order: set_object_in_error and constraint DDL, the
	 * declare header, Create_Cube, for each dimension its Add_Dimension, default hierarchy and
	 * Map_Cube calls, then all dependency calls, each measure's Create_Measure and column map,
	 * each aggregation's usage, optional argument and default method, and finally the commit
	 * trailer. When the bean is not flagged for adding a cube it returns the empty list at once,
	 * with no header or trailer.
	 */
	public Vector getCreateSQLs(BaseAdminObject object)
	{
		CubeBean			bean = (CubeBean)object;
		Vector	sqlText = new Vector();

		CubeDimensionUIBean cubeDimensionBean;
		CubeMeasureUIBean cubeMeasureBean;
		CubeAggregationUIBean cubeAggregationBean;
		CubeDimension		cubeDimensionCurrent;

		ArrayList dimensionData = null;
		ArrayList	measureData;
		ArrayList	aggregationData;
		CubeMeasure			cubeMeasureCurrent;
		CubeAggregation		cubeAggregation;

		int				length = 0, i;
		boolean						bDeclare = false;

		// Must run first, because every builder below reads the schema, cube and fact names it
		// stores.
		initialCubeBean(bean);
		// The bean keeps this list; in "apply" mode the returned vector is a new one built by
		// makeSQLs, so the bean still holds the separate statements.
		bean.setSQLList(sqlText);

		if(!bean.isAddCube())
			return sqlText;

		StringBuffer sb = new StringBuffer("CWM_OLAP_CUBE.Create_Cube(");
		sb.append("'"+schemaName+"'");
		sb.append(",'"+cubeName+"'");
		sb.append(",'"+ util.stringToSQLString(bean.getDisplayName())+"'");
		sb.append(",'"+util.stringToSQLString(bean.getDescription())+"'");
		sb.append(");");

		sqlText.addElement(sb.toString());

		//Here for cube's dimension
		cubeDimensionBean = bean.getCubeDimensionUIBean();
		if (cubeDimensionBean != null)
		{
			ArrayList	alDDL;
			ArrayList	alDependency = new ArrayList();

			// Runs before the dimension loop because it may assign each dimension's constraint
			// name, which getSetJoinKey then passes to Map_Cube.
			alDDL = generateDDL(bean.getEMConnection(), cubeDimensionBean);
			dimensionData = cubeDimensionBean.getDimensionData();
			if (dimensionData != null)
			{
				length = dimensionData.size();

				if (length > 0)
				{
					StringBuffer		sbDeclare = new StringBuffer();

					for (i = 0; i < length; i++)
					{
						cubeDimensionCurrent = (CubeDimension) dimensionData.get(i);

						// Add_Dimension assigns its result to a variable named after the dimension
						// alias, which sbDeclare declares below.
						sqlText.addElement(getDimensionAdd(cubeDimensionCurrent));
						sqlText.addElement(getCalculationHierarchy(cubeDimensionCurrent));
						sqlText.addElement(getSetJoinKey(cubeDimensionCurrent));

						String sDimDependSQL;
						// Dependency calls are collected and emitted only after every
						// Add_Dimension, because a call may name another dimension's alias
						// variable, which has to be assigned first. When the referenced use ID is
						// not in this list, getDimensionAlias yields "" and the call passes null.
						if (util.isValidString(cubeDimensionCurrent.getDependentOnDimUseID())
							&& util.isValidString(sDimDependSQL = getDimensionDependency(cubeDimensionCurrent, getDimensionAlias(dimensionData, cubeDimensionCurrent.getDependentOnDimUseID()))))
							alDependency.add(sDimDependSQL);

						// For example, alias Time Dim.1 adds the line "Time_Dim_1" number; to the
						// header.
						sbDeclare.append(replaceString(cubeDimensionCurrent.getDimensionAlias()) + " number;\n");
					} // end for

					if (!alDependency.isEmpty())
					{
						for (i = 0; i < alDependency.size(); i++)
							sqlText.addElement(alDependency.get(i));

						alDependency = null;
					}

					// The header lists one variable per dimension plus the shared temporary, and
					// bDeclare stops the plain header being added as well.
					if (length > 0)
					{
						sbDeclare.insert(0, "declare ");
						sbDeclare.append(_numVar + " number;\nbegin");

						sqlText.insertElementAt(sbDeclare.toString(), 0);

						bDeclare = true;
					}

					if (!alDDL.isEmpty())
					{
						// Inserting at index 0 from the last element backwards keeps the DDL in
						// its own order ahead of the header: for DDL [A, B], B goes in first, then
						// A, giving A, B, declare, and so on.
						int iDDLEnd = alDDL.size() - 1;
						for (i = iDDLEnd; i >= 0; i--)
							sqlText.insertElementAt((String) alDDL.get(i), 0);
					}
				} // end if length > 0
			} // end if dimensionData != null
		}// end if cubeDimensionBean != null

		// Create_Cube was added above, so the list is never empty here; the plain header is used
		// only when no dimension variables were declared.
		if (!sqlText.isEmpty() && !bDeclare)
			sqlText.insertElementAt(CWM_DECLARE_TMP_NUMBER, 0);

		//Here for Measure
		cubeMeasureBean = bean.getCubeMeasureUIBean();
		if (cubeMeasureBean != null)
		{
			measureData = cubeMeasureBean.getMeasureData();
			if (measureData != null)
			{
				length = measureData.size();
				if (length > 0)
				{

					for (i = 0; i < length; i++)
					{
						cubeMeasureCurrent = (CubeMeasure) measureData.get(i);

						sqlText.addElement(getMeasureAdd(cubeMeasureCurrent));
						sqlText.addElement(getMeasureSetColumnMap(cubeMeasureCurrent));
					} // end for
				}
			} // end if measureData != null
		}// end if cubeMeasureBean != null


		//Here for Aggregation
		cubeAggregationBean = bean.getCubeAggregationUIBean();

		if (cubeAggregationBean != null)
		{
			CubeDimension dimensionCurrent;

			aggregationData = cubeAggregationBean.getAggregationData();

			if (aggregationData != null)
			{
				length = aggregationData.size();

				if (length > 0)
				{

					for (i = 0; i < length; i++)
					{
						cubeAggregation = (CubeAggregation) aggregationData.get(i);
						// Finds the aggregation's dimension by use ID; null when there were no
						// dimensions or no match.
						dimensionCurrent = getCubeDimension(dimensionData, cubeAggregation.getCubeDimensionUseID());

						// The usage is created even when no dimension matched, but the argument
						// and default-method calls need the owner, name, alias and table copied
						// onto the aggregation first, so they are emitted only after that copy.
						sqlText.addElement(makeAggregationCreate(cubeAggregation));
						if(dimensionCurrent != null)
						{
							cubeAggregation.setDimensionOwner(dimensionCurrent.getDimensionOwner());
							cubeAggregation.setDimensionName(dimensionCurrent.getDimensionName());
							cubeAggregation.setDimensionAlias(dimensionCurrent.getDimensionAlias());
							cubeAggregation.setEntityName(dimensionCurrent.getDimensionTable());

							// add_argument is emitted only when an argument name is set; it and
							// set_default_aggregation_method both read tmp, which the
							// create_function_usage statement just added assigns.
							if(util.isValidString(cubeAggregation.getArgumentName()))
								sqlText.addElement(makeAggregationArgument(cubeAggregation));
							sqlText.addElement(makeAggregation(cubeAggregation));
						}
					} // end for
				}
			} // end if aggregationData != null
		}// end if cubeAggregationBean != null

		// Closes the block opened by the header at the front of the list.
		sqlText.addElement(CWM_COMMIT_END);

		return sEvent.equals("apply") ? makeSQLs(sqlText) : sqlText;
	}

	/**
	 * Builds statements that bring the stored cube in line with the edited bean: changed display
	 * name or description, state 3 dimensions added, state 1 dimensions compared with
	 * getOriginalCubeDimension, dropped dimensions removed, then measures and aggregations handled
	 * the same way. When nothing differs it returns an empty list without header or trailer.
	 */
	public Vector getEditSQLs(BaseAdminObject object)
	{
		boolean             bDeclare = false;

		CubeBean						bean = (CubeBean) object;
		Vector	sqlText = new Vector();

		CubeDimensionUIBean cubeDimensionBean = null;
		CubeMeasureUIBean cubeMeasureBean = null;
		CubeAggregationUIBean cubeAggregationBean = null;

		CubeDimension		cubeDimensionCurrent;
		ArrayList dimensionData = null;
		ArrayList	measureData;
		ArrayList	aggregationData;
		ArrayList   alMeasureDrop = new ArrayList();

		CubeMeasure			cubeMeasureCurrent;
		CubeAggregation aggregationCurrent;

		int i, length;

		initialCubeBean(bean);
		bean.setSQLList(sqlText);

		// Only a display name or description that differs between these two property objects
		// produces a setter call, and the call carries the bean's current value; a null display
		// name or description on the first object makes equals throw.
		CubeGeneralProperty cubeGeneralFromDB = bean.updateGeneralProperty();
		CubeGeneralProperty cubeGeneralFromGUI = bean.getGeneralProperty();

		if(!cubeGeneralFromDB.getDisplayName().equals(cubeGeneralFromGUI.getDisplayName()))
		{
			StringBuffer sb = new StringBuffer("CWM_OLAP_CUBE.Set_Display_Name(");
			sb.append("'"+schemaName+"'");
			sb.append(",'"+cubeName+"'");
			sb.append(",'"+util.stringToSQLString(bean.getDisplayName())+"'");
			sb.append(");");

			sqlText.addElement(sb.toString());
		}

		if(!cubeGeneralFromDB.getDescription().equals(cubeGeneralFromGUI.getDescription()))
		{
			StringBuffer sb = new StringBuffer("CWM_OLAP_CUBE.Set_Description(");
			sb.append("'"+schemaName+"'");
			sb.append(",'"+cubeName+"'");
			sb.append(",'"+util.stringToSQLString(bean.getDescription())+"'");
			sb.append(");");

			sqlText.addElement(sb.toString());
		}

		//Here for cube's dimension
		cubeDimensionBean = bean.getCubeDimensionUIBean();
		if (cubeDimensionBean != null)
		{
			ArrayList	alDependency;
			ArrayList	alDDL;

			alDependency = new ArrayList();
			dimensionData = cubeDimensionBean.getDimensionData();

			if (dimensionData != null)
			{
				length = dimensionData.size();

				if (length > 0)
				{
					// In "apply" mode no constraint DDL is generated, so any Map_Cube call uses
					// the constraint name each dimension already holds.
					if(sEvent.equals("apply"))
						alDDL = null;
					else
						alDDL = generateDDL(bean.getEMConnection(), cubeDimensionBean);

					StringBuffer		sbDeclare = new StringBuffer();

					for (i = 0; i < length; i++)
					{
						cubeDimensionCurrent = (CubeDimension) dimensionData.get(i);

						// State 3 dimensions get the same three calls and the same variable
						// declaration as in getCreateSQLs.
						if (cubeDimensionCurrent.getState() == 3)
						{
							sqlText.addElement(getDimensionAdd(cubeDimensionCurrent));
							sqlText.addElement(getCalculationHierarchy(cubeDimensionCurrent));
							sqlText.addElement(getSetJoinKey(cubeDimensionCurrent));
							String sDimDependSQL;
							if (util.isValidString(cubeDimensionCurrent.getDependentOnDimUseID())
								&& util.isValidString(sDimDependSQL = getDimensionDependency(cubeDimensionCurrent, getDimensionAlias(dimensionData, cubeDimensionCurrent.getDependentOnDimUseID()))))
								alDependency.add(sDimDependSQL);

							sbDeclare.append(replaceString(cubeDimensionCurrent.getDimensionAlias()) + " number;\n");
						}
						else if (cubeDimensionCurrent.getState() == 1)
						{
							// State 1 dimensions are compared with their original copy: a changed
							// depended-on use ID adds a dependency call, a changed calculation
							// hierarchy adds a hierarchy call, and a changed level or column adds
							// Map_Cube. A dimension with no original copy emits nothing.
							CubeDimension  cubeDimensionFromDB = cubeDimensionBean.getOriginalCubeDimension(cubeDimensionCurrent.getCubeDimensionUseID());

							if (cubeDimensionFromDB != null)
							{
								String sDimDependSQL;
								if (!cubeDimensionCurrent.getDependentOnDimUseID().equals(cubeDimensionFromDB.getDependentOnDimUseID())
									&& util.isValidString(sDimDependSQL = getDimensionDependency(cubeDimensionCurrent, getDimensionAlias(dimensionData, cubeDimensionCurrent.getDependentOnDimUseID()))))
									alDependency.add(sDimDependSQL);

								if (!cubeDimensionCurrent.getCalculationHierarchy().equals(cubeDimensionFromDB.getCalculationHierarchy()))
									sqlText.addElement(getCalculationHierarchy(cubeDimensionCurrent));

								// A change of level name, or failing that of column name, issues
								// Map_Cube once.
								if (!cubeDimensionCurrent.getLevelName().equals(cubeDimensionFromDB.getLevelName()))
									sqlText.addElement(getSetJoinKey(cubeDimensionCurrent));
								else if (!cubeDimensionCurrent.getLevelName().equals(cubeDimensionFromDB.getLevelName()))
									sqlText.addElement(getSetJoinKey(cubeDimensionCurrent));
								else
								{
									if (!cubeDimensionCurrent.getColumnName().equals(cubeDimensionFromDB.getColumnName()))
										sqlText.addElement(getSetJoinKey(cubeDimensionCurrent));
								} // end else
							}
						}
					} // end for

					if (!alDependency.isEmpty())
					{
						for (i = 0; i < alDependency.size(); i++)
							sqlText.addElement(alDependency.get(i));

						alDependency = null;
					}

					// Only state 3 dimensions add to sbDeclare; if none did but statements already
					// exist, the plain header is used instead, and bDeclare stops a second header
					// at the end.
					if (sbDeclare.length() > 0)
					{
						sbDeclare.insert(0, "declare ");
						sbDeclare.append(_numVar + " number;\nbegin\n");

						sqlText.insertElementAt(sbDeclare.toString(), 0);
						bDeclare = true;
					}
					else if (!sqlText.isEmpty())
					{
						sqlText.insertElementAt(CWM_DECLARE_TMP_NUMBER, 0);
						bDeclare = true;
					}

					// DDL is inserted backwards at index 0, as in getCreateSQLs, so it stays in
					// order ahead of the header.
					if ((alDDL != null) && (!alDDL.isEmpty()))
					{
						int iDDLEnd = alDDL.size() - 1;
						for (i = iDDLEnd; i >= 0; i--)
							sqlText.insertElementAt((String) alDDL.get(i), 0);
					} // end if alDDL != null
				} // end if length > 0
			} // end if dimensionData != null

		//////////////////////////////////////////////////////////////////////
			dimensionData = cubeDimensionBean.getDropDimensionData();

			// Removals are appended after all additions and changes; the dimensionData variable
			// now holds the drop list.
			if (dimensionData != null)
			{
				length = dimensionData.size();

				if (length > 0)
				{
					for (i = 0; i< length; i++)
						sqlText.addElement(getDimensionRemove((CubeDimension) dimensionData.get(i)));
				} //end if length > 0
			}  // end if dimensionData != null

		}// end if cubeDimensionBean != null

		//Here for Measure
		cubeMeasureBean = bean.getCubeMeasureUIBean();
		if (cubeMeasureBean != null)
		{
			int lengthDrop;

			measureData = cubeMeasureBean.getMeasureData();
			if (measureData != null)
			{
				length = measureData.size();

				if (length > 0)
				{
					for (i = 0; i < length; i++)
					{
						cubeMeasureCurrent = (CubeMeasure) measureData.get(i);

						// State 3 measures are created and mapped. For state 1 measures, only
						// fields that differ from the original emit a call, and a change in either
						// the measure name or the display name yields one Set_Display_Name call
						// carrying the current values of both.
						if (cubeMeasureCurrent.getState() == 3)
						{
							sqlText.addElement(getMeasureAdd(cubeMeasureCurrent));
							sqlText.addElement(getMeasureSetColumnMap(cubeMeasureCurrent));
						} // end if new
						else if (cubeMeasureCurrent.getState() == 1)
						{
							CubeMeasure cubeMeasureFromDB = cubeMeasureBean.getOriginalCubeMeasure(cubeMeasureCurrent.getMeasureID());
							if (cubeMeasureFromDB != null)
							{
								if (!cubeMeasureCurrent.getMeasureName().equals(cubeMeasureFromDB.getMeasureName())
									|| !cubeMeasureCurrent.getDisplayName().equals(cubeMeasureFromDB.getDisplayName()))
									sqlText.addElement(getMeasureDisplay(cubeMeasureCurrent));
								if (!cubeMeasureCurrent.getDescription().equals(cubeMeasureFromDB.getDescription()))
									sqlText.addElement(getMeasureDescription(cubeMeasureCurrent));
								if (!cubeMeasureCurrent.getColumnName().equals(cubeMeasureFromDB.getColumnName()))
									sqlText.addElement(getMeasureSetColumnMap(cubeMeasureCurrent));
							} // end if cubeMeasureFromDB != null
						} // end else if modified
					} // end for
				}
			} // end if measureData != null
			// Each dropped measure yields Drop_Measure, and its name is recorded once in
			// alMeasureDrop so that later steps skip drop_function_usage for aggregations of that
			// measure.
			measureData = cubeMeasureBean.getDropMeasureData();

			if (measureData != null)
			{
				lengthDrop = measureData.size();

				if (lengthDrop > 0)
				{
					for (i = 0; i < lengthDrop; i++)
					{
						String sTemp;
						sqlText.addElement(getMeasureDrop((CubeMeasure) measureData.get(i)));

						if(!alMeasureDrop.contains(sTemp = ((CubeMeasure) measureData.get(i)).getMeasureName()))
									alMeasureDrop.add(sTemp);
					} // end for
				}
			} // end if measureData != null
		}// end if cubeMeasureBean != null


		//Here for Aggregation
		cubeAggregationBean = bean.getCubeAggregationUIBean();

		if (cubeAggregationBean != null)
		{
			CubeDimension dimensionCurrent;

			aggregationData = cubeAggregationBean.getAggregationData();

			if (aggregationData != null)
			{
				length = aggregationData.size();

				if (length > 0)
				{
					for (i = 0; i < length; i++)
					{
						aggregationCurrent = (CubeAggregation) aggregationData.get(i);
						// State 0 aggregations emit nothing. State 1 drops the existing usage
						// first unless its measure is being dropped. State 3 with a use ID
						// containing "New" copies dimension details from the matching entry in the
						// current dimension list.
						if(aggregationCurrent.getState() != 0)
						{
							if (aggregationCurrent.getState() == 1
								&& !alMeasureDrop.contains( aggregationCurrent.getMeasureName()))
							{
								sqlText.addElement(makeAggregationDrop(aggregationCurrent));
							}
							else if (aggregationCurrent.getState() == 3)
							{
								CubeMeasure measureCurrent = cubeMeasureBean.getCubeMeasure(aggregationCurrent.getMeasureName());
								if (measureCurrent != null)
									measureCurrent.setMeasureName(measureCurrent.getMeasureName());

								if (aggregationCurrent.getCubeDimensionUseID().indexOf("New") >= 0)
								{
									dimensionCurrent = getCubeDimension(cubeDimensionBean != null ? cubeDimensionBean.getDimensionData() : null, aggregationCurrent.getCubeDimensionUseID());

									if (dimensionCurrent != null)
									{
										aggregationCurrent.setDimensionOwner(dimensionCurrent.getDimensionOwner());
										aggregationCurrent.setDimensionName(dimensionCurrent.getDimensionName());
										aggregationCurrent.setDimensionAlias(dimensionCurrent.getDimensionAlias());
										aggregationCurrent.setEntityName(dimensionCurrent.getDimensionTable());
									}// end dimensionCurrent != null
								} // end New
							} // end if new

							// Every aggregation with a non-zero state, whichever branch ran, gets
							// a new usage, an optional argument and a default-method call, in that
							// order, because the later two read tmp.
							sqlText.addElement(makeAggregationCreate(aggregationCurrent));
							if(util.isValidString(aggregationCurrent.getArgumentName()))
								sqlText.addElement(makeAggregationArgument(aggregationCurrent));
							sqlText.addElement(makeAggregation(aggregationCurrent));
						}
					} // end for
				}
			} // end if aggregationData != null
			// Aggregations on the drop list lose their usage unless their measure was dropped
			// above.
			aggregationData = cubeAggregationBean.getDropAggregationData();

			if (aggregationData != null)
			{
				length = aggregationData.size();

				if (length > 0)
				{
					for (i = 0; i < length; i++)
						if(!alMeasureDrop.contains( ((CubeAggregation) aggregationData.get(i)).getMeasureName()))
							sqlText.addElement(makeAggregationDrop((CubeAggregation) aggregationData.get(i)));
				} // end if length > 0
			} // end if aggregationData != null
		} // end if cubeAggregationBean != null

		// The header and trailer are added only to a non-empty list, so an edit with no changes
		// returns an empty list, and makeSQLs turns that into an empty vector.
		if (!sqlText.isEmpty())
		{
			if (!bDeclare)
				sqlText.insertElementAt(CWM_DECLARE_TMP_NUMBER, 0);

			sqlText.addElement(CWM_COMMIT_END);
		}

		return sEvent.equals("apply") ? makeSQLs(sqlText) : sqlText;
	}

	/**
	 * Linear search returning the first dimension whose use ID equals the given one; null for a
	 * null or empty list, an invalid ID or no match.
	 */
	private CubeDimension getCubeDimension(ArrayList alDimensionData, String DimensionUseID)
	{
		if ((alDimensionData == null) || (alDimensionData.isEmpty())
			|| (!util.isValidString(DimensionUseID)))
			return null;

		CubeDimension cubeDimensionCurrent;
		int length = alDimensionData.size();

		for (int j = 0; j < length; j++)
		{
			cubeDimensionCurrent = (CubeDimension) alDimensionData.get(j);

			if (DimensionUseID.equals(cubeDimensionCurrent.getCubeDimensionUseID()))
				return cubeDimensionCurrent;
		}

		return null;
	}

	/**
	 * Returns the matching dimension's alias, or "" when none matches, which
	 * getDimensionDependency then turns into null.
	 */
	private String getDimensionAlias(ArrayList alDimensionData, String DimensionUseID)
	{
		CubeDimension cubeDimension = getCubeDimension(alDimensionData, DimensionUseID);

		return (cubeDimension != null) ? cubeDimension.getDimensionAlias() : "";
	}

	/**
	 * A null bean leaves the values from the previous call in place; the names are escaped for SQL
	 * literals, the fact values are not.
	 */
	private void initialCubeBean(CubeBean bean)
	{
		if (bean != null)
		{
			schemaName = util.stringToSQLString(bean.getSchemaName());
			cubeName = util.stringToSQLString(bean.getName());

			factSchema = bean.getFactSchema();
			factTable = bean.getFactTableName();
			factType = bean.getFactType();
		}
	}

	/**
	 * Makes a PL/SQL variable name from an alias: spaces and dots become underscores and the
	 * result is quoted, so Time Dim.1 becomes "Time_Dim_1".
	 */
	private String replaceString(String Param)
	{
		Param = Param.replace(' ', '_');
		return quoteIdentifier(Param.replace('.', '_'));
	}

	/**
	 * Wraps the name in double quotes and doubles any embedded quote, so a"b becomes "a""b";
	 * String.valueOf turns a null name into "null".
	 */
	private static String quoteIdentifier(String name)
	{
		return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
	}

	/**
	 * Truncates to MAX_NAME_LENGTH first, then replaces each reserved character with its partner,
	 * then uppercases; ab.c d becomes ABYCRD. A null input becomes "".
	 */
	private String encodingString(String Param)
	{
		String sResult = "";

		if (Param != null)
			sResult = (Param.length() > MAX_NAME_LENGTH)
				? Param.substring(0,MAX_NAME_LENGTH) : Param;

		for(int i=0;i<RESERVED_CHARACTERS.length;i++)
          	sResult = sResult.replace(RESERVED_CHARACTERS[i],RESERVED_CHARACTERS_SUB[i]);

		return sResult.toUpperCase();
	}

	/**
	 * Overwrites the fact schema and table on the shared instance before generating, and these
	 * values remain for later builders until initialCubeBean runs again.
	 */
	public ArrayList generateDDL(EMConnection conn, CubeDimensionUIBean cubeDimensionBean, String FactSchema, String FactTable)
	{
		factSchema = FactSchema;
		factTable = FactTable;

		return generateDDL(conn, cubeDimensionBean);
	}

	/**
	 * For each dimension that is state 3, or state 1 with a level or column different from its
	 * original, this makes sure it has a constraint name and emits a unique-key statement, when
	 * needed, and a foreign-key statement. Duplicates within the call and constraints already in
	 * the database are skipped. The list starts with set_object_in_error whenever it is non-empty.
	 */
	private ArrayList generateDDL(EMConnection conn, CubeDimensionUIBean cubeDimensionBean)
	{
		ArrayList result = new ArrayList();
		ArrayList alConstraintID = new ArrayList();
		ArrayList dimensionData = null;
		CubeDimension cubeDimensionCurrent;
		int i, length = 0;

		if (cubeDimensionBean != null)
		{
		  dimensionData = cubeDimensionBean.getDimensionData();
		  if (dimensionData != null)
		  {
			  length = dimensionData.size();
			  CubeDimension cubeDimensionFromDB;

			  if (length > 0)
			  {
			   for(i = 0; i < length; i++)
			   {
				 cubeDimensionCurrent = (CubeDimension) dimensionData.get(i);

				 if (cubeDimensionCurrent.getState() == 3
				 	|| (cubeDimensionCurrent.getState() == 1
				 		&& (cubeDimensionFromDB = cubeDimensionBean.getOriginalCubeDimension(cubeDimensionCurrent.getCubeDimensionUseID())) != null
				 		&& (!cubeDimensionCurrent.getLevelName().equals(cubeDimensionFromDB.getLevelName())
				 		|| !cubeDimensionCurrent.getColumnName().equals(cubeDimensionFromDB.getColumnName()))))
				 {
				  String sConstraintID;
				  // State 3 dimensions, and others with no valid name yet, reuse a matching
				  // constraint name found in the database or otherwise get a generated name built
				  // from the loop index.
				  if (cubeDimensionCurrent.getState() == 3
				  	|| !util.isValidString(cubeDimensionCurrent.getConstraintName()))
				  {
					  String sFoundConstraintName = CubeDataSource.getExistingConstraintName(conn, cubeDimensionCurrent.getDimensionOwner(), cubeDimensionCurrent.getDimensionTable(), cubeDimensionCurrent.getLevelTableName(), factSchema, factTable, cubeDimensionCurrent.getColumnName());

					  if (sFoundConstraintName != null)
						cubeDimensionCurrent.setConstraintName(sFoundConstraintName);
					  else
						cubeDimensionCurrent.setConstraintName(getFKOnKey(cubeDimensionCurrent, i));
				  }

				  // Dimensions with the same owner, tables and column share one ID, so only the
				  // first of them produces DDL in this call.
				  sConstraintID = makeConstraintID(cubeDimensionCurrent);

				  // skip constraints already generated or already present in the database
				  if(alConstraintID.contains(sConstraintID)
				  	|| isExistingConstraintName(conn, cubeDimensionCurrent))
				  {
					  continue;
				  }

				  // The unique constraint comes first, ahead of the foreign key that references
				  // the dimension table, because a foreign key needs a unique or primary key on
				  // the referenced side.
				  if(!isExistingUniqueKey(conn, cubeDimensionCurrent))
					  result.add(getCreateKeys(cubeDimensionCurrent, cubeDimensionBean.getKeyColumnData(), cubeDimensionBean.getLevelColumnName(), 0, MODE_UK_ON));
				  result.add(getCreateKeys(cubeDimensionCurrent, cubeDimensionBean.getKeyColumnData(), cubeDimensionBean.getLevelColumnName(), 0, MODE_FK_ON));
				  alConstraintID.add(sConstraintID);
				 }
			   }

			   if (!result.isEmpty())
				   result.add(0, CWM_SET_OBJECT_IN_ERROR);
			  }
		  }
	  }

	  return result;
  }

  /**
   * Checks the database for a constraint matching the dimension's tables and column together with
   * the fact schema and table fields, so those fields must be set first.
   */
  private boolean isExistingConstraintName(EMConnection conn, CubeDimension cubeDimensionCurrent)
  {
	return CubeDataSource.isExistingConstraintName(conn,
						cubeDimensionCurrent.getDimensionOwner(),
						cubeDimensionCurrent.getDimensionTable(),
						cubeDimensionCurrent.getLevelTableName(),
						factSchema,
						factTable,
						cubeDimensionCurrent.getColumnName());
  }

  private boolean isExistingUniqueKey(EMConnection conn, CubeDimension cubeDimensionCurrent)
  {
	return CubeDataSource.isExistingUniqueKey(conn,
						cubeDimensionCurrent.getDimensionOwner(),
						cubeDimensionCurrent.getDimensionTable(),
						cubeDimensionCurrent.getLevelTableName());
  }

  /**
   * Joins six values with a trailing ~ each, for example SH~TIMES~LVL~SH~SALES~TIME_ID~; a null
   * dimension gives "".
   */
  private String makeConstraintID(CubeDimension cubeDimensionCurrent)
  {
  	StringBuffer sb = new StringBuffer();

  	if (cubeDimensionCurrent == null)
  		return sb.toString();

  	sb.append(cubeDimensionCurrent.getDimensionOwner() + "~");
  	sb.append(cubeDimensionCurrent.getDimensionTable() + "~");
  	sb.append(cubeDimensionCurrent.getLevelTableName() + "~");
  	sb.append(factSchema + "~");
  	sb.append(factTable + "~");
  	sb.append(cubeDimensionCurrent.getColumnName() + "~");

  	return sb.toString();
  }

  /**
   * Returns "" when the column, level or owner is not a valid string; that empty entry stays in
   * the list and becomes a blank line in makeSQLs. The constraint name comes from generateDDL or
   * from the bean.
   */
  private String getSetJoinKey(CubeDimension cubeDimension)
  {
	  if (!util.isValidString(cubeDimension.getColumnName())
		|| !util.isValidString(cubeDimension.getLevelName())
		|| !util.isValidString(cubeDimension.getDimensionOwner()))
		  return "";

	  StringBuffer sb = new StringBuffer();

	  sb.append("CWM_OLAP_CUBE.Map_Cube(");
	  sb.append("'" + schemaName + "'");
	  sb.append(",'" + cubeName + "'");
	  sb.append(",'" + util.stringToSQLString(factSchema) + "'");
	  sb.append(",'" + util.stringToSQLString(factTable) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getConstraintName()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getLevelName()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getDimensionOwner()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getDimensionName()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getDimensionAlias()) + "'");
	  sb.append(");");

	  return sb.toString();
  }

  /**
   * Alias TIME, column TIME_ID, fact table SALES and index 2 give FK_ON_2TIME_TIME_ID_SALES, 25
   * characters, so nothing is truncated.
   */
  private String getFKOnKey(CubeDimension cubeDimension, int iConstraintIndex)
  {
		StringBuffer sb = new StringBuffer("FK_ON_" + iConstraintIndex); // the fk_key name
		sb.append(cubeDimension.getDimensionAlias());               // the dimension alias
		sb.append("_" + cubeDimension.getColumnName());  // and the level key column name
		sb.append("_" + factTable); 		// and the fact table name

	  return encodingString(sb.toString());
  }

  /**
   * The unique-key name uses index 0 because every caller in generateDDL passes 0.
   */
  private String getCreateKeys(CubeDimension cubeDimension, ArrayList kcdKeyColumnData, String LevelColumnName, int iConstraintIndex,int iMode)
  {
	StringBuffer sb = new StringBuffer();
	StringBuffer sbKeyColumn = new StringBuffer();

	if (kcdKeyColumnData != null && !kcdKeyColumnData.isEmpty())
	{
		String separator="";
		for(int i=0; i<kcdKeyColumnData.size(); i++)
		{
			sbKeyColumn.append((String)kcdKeyColumnData.get(i) + separator);
			separator=", ";
		}
	}

	if (iMode == MODE_FK_ON) // do fk_on
	{
	  StringBuffer sbReference = new StringBuffer();
	  // The foreign-key list starts with the dimension's column; the reference list gets every
	  // join-level column whose level matches, and the foreign-key list gets only the second and
	  // later matches. For matches D_ID and D2 the result is FOREIGN KEY("TIME_ID", "D2")
	  // REFERENCES ...("D_ID", "D2").
	  StringBuffer sbForeignKey = new StringBuffer(quoteIdentifier(cubeDimension.getColumnName()));

		 String levelName, separator="";
		 ArrayList al;

		 levelName = cubeDimension.getLevelName();
		 al = cubeDimension.getJoinLevel();

		 if (util.isValidString(levelName) && al != null)
		 {
			 int size = al.size();

			 if (size > 0)
			 {
				 DimensionLevel dimensionLevel;

				 for (int i = 0; i < size; i++)
					 if (levelName.equals((dimensionLevel = (DimensionLevel) al.get(i)).getLevelName()))
					 {
						 sbReference.append(separator + quoteIdentifier(dimensionLevel.getColumnName()));
						 if (util.isValidString(separator))
						 	 sbForeignKey.append(separator + quoteIdentifier(dimensionLevel.getColumnName()));
						 separator=", ";
					 }
			 }
		 }

		// The constraint is declared RELY DISABLE NOVALIDATE, so existing fact rows are not
		// checked against it.
		sb = new StringBuffer("ALTER " + factType + " " + quoteIdentifier(factSchema) + "." + quoteIdentifier(factTable));
		sb.append(" \nADD CONSTRAINT ");
		sb.append(quoteIdentifier(cubeDimension.getConstraintName()));
		sb.append(" FOREIGN KEY(" + sbForeignKey.toString());
		sb.append(")\nREFERENCES ");
		sb.append(quoteIdentifier(cubeDimension.getDimensionOwner()));
		sb.append("." + quoteIdentifier(cubeDimension.getDimensionTable()));
		sb.append("(" + sbReference.toString());
		sb.append(") RELY DISABLE NOVALIDATE");
	} // end iMode == MODE_FK_ON
	else if (iMode == MODE_UK_ON)
	{
		// Name parts run UK_ON_0, then alias, level table name and column, and are passed through
		// encodingString; the constraint then makes the level table name column unique on the
		// dimension table.
		sb.append("UK_ON_" + iConstraintIndex); // the uk_key name
		sb.append(cubeDimension.getDimensionAlias());               // the dimension alias
		sb.append("_" + cubeDimension.getLevelTableName());
		sb.append("_" + cubeDimension.getColumnName());

		String Encoding = encodingString(sb.toString());

		sb = new StringBuffer("ALTER TABLE " + quoteIdentifier(cubeDimension.getDimensionOwner()) + "." + quoteIdentifier(cubeDimension.getDimensionTable()));
		sb.append(" \n\tADD(CONSTRAINT " + quoteIdentifier(Encoding));
		sb.append(" UNIQUE(");
		sb.append(quoteIdentifier(cubeDimension.getLevelTableName()));
		sb.append("))");
	} //end else

    return sb.toString();
  }

  /**
   * Assigns the returned value to the alias variable declared in the header; a null dimension
   * gives "".
   */
  private String getDimensionAdd(CubeDimension cubeDimension)
  {
	  if (cubeDimension == null)
		  return "";

	  StringBuffer sb = new StringBuffer(replaceString(cubeDimension.getDimensionAlias()) + " := CWM_OLAP_CUBE.Add_Dimension(");
	  sb.append("'" + schemaName + "'");
	  sb.append(",'" + cubeName + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getDimensionOwner()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getDimensionName()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getDimensionAlias()) + "'");
	  sb.append(");");

	  return sb.toString();
  }

  /**
   * A null dimension gives "", which still occupies a list entry.
   */
  private String getDimensionRemove(CubeDimension cubeDimension)
  {
	  if (cubeDimension == null)
		  return "";

	  StringBuffer sb = new StringBuffer("CWM_OLAP_CUBE.Remove_Dimension(");
	  sb.append("'" + schemaName + "'");
	  sb.append(",'" + cubeName + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getDimensionOwner()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getDimensionName()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getDimensionAlias()) + "'");
	  sb.append(");");

	  return sb.toString();
  }

  private String getCalculationHierarchy(CubeDimension cubeDimension)
  {
	  if (cubeDimension == null)
		  return "";

	  StringBuffer sb = new StringBuffer("CWM_OLAP_CUBE.Set_Default_Calc_Hierarchy(");
	  sb.append("'" + schemaName + "'");
	  sb.append(",'" + cubeName + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getCalculationHierarchy()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getDimensionOwner()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getDimensionName()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeDimension.getDimensionAlias()) + "'");
	  sb.append(");");

	  return sb.toString();
  }

  /**
   * Both IDs are written without quotes as PL/SQL expressions. A state 3 dimension uses its alias
   * variable; a depended-on ID containing "New" becomes that dimension's alias variable, or null
   * when no alias was found; an invalid depended-on ID becomes null.
   */
  private String getDimensionDependency(CubeDimension cubeDimension, String DimDependAlias)
  {
	  if (cubeDimension == null)
		  return "";

	  String dimUseID = cubeDimension.getCubeDimensionUseID();
	  String dimDependID = cubeDimension.getDependentOnDimUseID();

	  StringBuffer sb = new StringBuffer("CWM_OLAP_CUBE.Set_Dimension_Dependency(");

	  if(cubeDimension.getState() == 3)
		dimUseID = replaceString(cubeDimension.getDimensionAlias());

	  if (util.isValidString(dimDependID) && dimDependID.indexOf("New") >= 0)
	  {
		dimDependID = util.isValidString(DimDependAlias) ? replaceString(DimDependAlias) : "null";
	  }
	  else if (!util.isValidString(dimDependID))
	  {
		dimDependID = "null";
	  }

	  sb.append("'" + schemaName +"'");
	  sb.append(",'" + cubeName +"'");
	  sb.append(","+ dimUseID);
	  sb.append(","+ dimDependID);

	  sb.append(");");

	  return sb.toString();
  }

  private String getMeasureAdd(CubeMeasure cubeMeasure)
  {
	  StringBuffer sb = new StringBuffer("CWM_OLAP_MEASURE.Create_Measure(");
	  sb.append("'" + schemaName + "'");
	  sb.append(",'" + cubeName + "'");
	  sb.append(",'" + util.stringToSQLString(cubeMeasure.getMeasureName()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeMeasure.getDisplayName()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeMeasure.getDescription()) + "'");
	  sb.append(");");

	  return sb.toString();
  }

  private String getMeasureDrop(CubeMeasure cubeMeasure)
  {
	  if (cubeMeasure == null)
		  return "";

	  StringBuffer sb = new StringBuffer("CWM_OLAP_MEASURE.Drop_Measure(");
	  sb.append("'" + schemaName + "'");
	  sb.append(",'" + cubeName + "'");
	  sb.append(",'" + util.stringToSQLString(cubeMeasure.getMeasureName()) + "'");
	  sb.append(");");

	  return sb.toString();
  }

  private String getMeasureDisplay(CubeMeasure cubeMeasure)
  {
	  if (cubeMeasure == null)
		  return "";

	  StringBuffer sb = new StringBuffer("CWM_OLAP_MEASURE.Set_Display_Name(");
	  sb.append("'" + schemaName + "'");
	  sb.append(",'" + cubeName + "'");
	  sb.append(",'" + util.stringToSQLString(cubeMeasure.getMeasureName()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeMeasure.getDisplayName()) + "'");
	  sb.append(");");

	  return sb.toString();
  }

  private String getMeasureDescription(CubeMeasure cubeMeasure)
  {
	  if (cubeMeasure == null)
		  return "";

	  StringBuffer sb = new StringBuffer("CWM_OLAP_MEASURE.Set_Description(");
	  sb.append("'" + schemaName + "'");
	  sb.append(",'" + cubeName + "'");
	  sb.append(",'" + util.stringToSQLString(cubeMeasure.getMeasureName()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeMeasure.getDescription()) + "'");
	  sb.append(");");

	  return sb.toString();
  }

  /**
   * Maps the measure to its column in the fact schema and table held in the fields.
   */
  private String getMeasureSetColumnMap(CubeMeasure cubeMeasure)
  {
	  StringBuffer sb = new StringBuffer("CWM_OLAP_MEASURE.Set_Column_Map(");
	  sb.append("'" + schemaName + "'");
	  sb.append(",'" + cubeName + "'");
	  sb.append(",'" + util.stringToSQLString(cubeMeasure.getMeasureName()) + "'");
	  sb.append(",'" + util.stringToSQLString(factSchema) + "'");
	  sb.append(",'" + util.stringToSQLString(factTable) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeMeasure.getColumnName()) + "'");
	  sb.append(");");

	  return sb.toString();
  }

  /**
   * Assigns the new usage to the shared temporary variable, which later argument and
   * default-method calls read.
   */
  private String makeAggregationCreate(CubeAggregation cubeAggregation)
  {
    return (cubeAggregation != null) ? "tmp:= cwm_utility.create_function_usage('"+ util.stringToSQLString(cubeAggregation.getFunctionName())+"');" : "";
  }

  /**
   * The usage ID is spliced in without quotes.
   */
  private String makeAggregationDrop(CubeAggregation cubeAggregation)
  {
	return (cubeAggregation != null) ? "cwm_utility.drop_function_usage(" + cubeAggregation.getCubeAggregationUseID() + ");" : "";
  }

  /**
   * Passes the shared temporary, set by the preceding create_function_usage, as the function-usage
   * argument.
   */
  private String makeAggregation(CubeAggregation cubeAggregation)
  {
	  if(cubeAggregation == null)
		  return "";

	  StringBuffer sb;

	  sb = new StringBuffer("cwm_olap_measure.set_default_aggregation_method(");
	  sb.append("'" + schemaName + "'");
	  sb.append(",'" + cubeName + "'");
	  sb.append(",'" + util.stringToSQLString(cubeAggregation.getMeasureName()) + "'");
	  sb.append(","+_numVar);
	  sb.append(",'" + util.stringToSQLString(cubeAggregation.getDimensionOwner()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeAggregation.getDimensionName()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeAggregation.getDimensionAlias()) + "'");
	  sb.append(");");

	  return sb.toString();
  }

  /**
   * Binds the aggregation's parameter to the named column of the entity table, using the dimension
   * details copied onto the aggregation earlier.
   */
  private String makeAggregationArgument(CubeAggregation cubeAggregation)
  {
	  if(cubeAggregation == null)
		  return "";

	  StringBuffer sb = new StringBuffer("cwm_utility.add_argument(");
	  sb.append(_numVar+",");
	  sb.append("'" +  util.stringToSQLString(cubeAggregation.getParameterName()) + "'");
	  sb.append(",'COLUMN'");
	  sb.append(",'" + util.stringToSQLString(cubeAggregation.getDimensionOwner()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeAggregation.getEntityName()) + "'");
	  sb.append(",'" + util.stringToSQLString(cubeAggregation.getArgumentName()) + "'");
	  sb.append(");");

	  return sb.toString();
  }

	/**
	 * Self-contained block that drops and commits; it does not use the shared header, trailer or
	 * fields.
	 */
	public static String getDropCube(String cubeOwner, String cubeName)
	{
		return	"begin cwm_olap_cube.drop_cube('"+util.stringToSQLString(cubeOwner)+"', '"+util.stringToSQLString(cubeName)+"'); commit; end;";
	}

	/**
	 * Joins every statement, each followed by a newline, into one element: [a, b] gives
	 * ["a\nb\n"]. A null or empty input gives an empty vector.
	 */
	public Vector makeSQLs(Vector vSQLs)
	{
		Vector vResult = new Vector();
		StringBuffer sb = new StringBuffer();

		if(vSQLs != null && !vSQLs.isEmpty())
		{
			int length = vSQLs.size();

			for(int i=0; i<length; i++)
				sb.append((String)vSQLs.get(i)+"\n");

			vResult.add(sb.toString());
		}

		return vResult;
	}

	/**
	 * Returns a new empty vector for any object.
	 */
	public Vector getDropSQLs(DBObject obj)
	{
		Vector vSQLS = new Vector();
		return vSQLS;
	}

	private String getDropSQL(DBObject obj)
	{
		return "";
	}
}
