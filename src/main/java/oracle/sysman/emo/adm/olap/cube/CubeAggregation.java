/*
 * Holds one measure-dimension association as plain mutable state with getters and setters, and no
 * setter depends on any other. Most string setters pass the input through util.stringToString,
 * which trims it and turns null into "", so their getters never return null.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.util.ArrayList;

import oracle.sysman.emo.adm.olap.util;

/**
 * Defines the olap measure-dimension association,
 * Base class: FunctionArgument
**/
public class CubeAggregation extends FunctionArgument
{

	private int						iState						= 0;
	/**
	 * String fields start as "", so a getter called before its setter returns "" rather than null.
	 */
	private String					sCubeAggregationUseID		= "";
	private String					sMeasureID					= "";
	private String					sMeasureName				= "";
	private String					sCubeDimensionUseID			= "";
	private String					sDimensionOwner				= "";
	private String					sDimensionName				= "";
	private String					sDimensionAlias				= "";

	private String					sParameterName				= "";
	/**
	 * Stored by reference; this is a separate object from the FunctionArgument that this class
	 * itself extends.
	 */
	private FunctionArgument		functionArgument			= null;
	/**
	 * Raw list, so nothing checks its element type; the setter and getter share the caller's list
	 * object without copying it.
	 */
	private ArrayList		ArgumentColumn				= null;

	public void setState(int State)
	{
		this.iState = State;
	}

	public int getState()
	{
		return iState;
	}

	public void setCubeAggregationUseID(String CubeAggregationUseID)
	{
		this.sCubeAggregationUseID = util.stringToString(CubeAggregationUseID);
	}

	public String getCubeAggregationUseID()
	{
		return this.sCubeAggregationUseID;
	}

	public void setMeasureID(String MeasureID)
	{
		// Unlike the other string setters, this one stores the value untouched, so getMeasureID
		// can return null or untrimmed text.
		this.sMeasureID = MeasureID;
	}

	public String getMeasureID()
	{
		return this.sMeasureID;
	}

	public void setMeasureName(String MeasureName)
	{
		this.sMeasureName = util.stringToString(MeasureName);
	}

	public String getMeasureName()
	{
		return this.sMeasureName;
	}

	public void setFunctionArgument(FunctionArgument FunctionArgument)
	{
		this.functionArgument = FunctionArgument;
	}

	public FunctionArgument getFunctionArgument()
	{
		return this.functionArgument;
	}

	public void setArgumentColumn(ArrayList ArgumentColumn)
	{
		this.ArgumentColumn = ArgumentColumn;
	}

	public ArrayList getArgumentColumn()
	{
		return this.ArgumentColumn;
	}

	public void setCubeDimensionUseID(String CubeDimensionUseID)
	{
		this.sCubeDimensionUseID = util.stringToString(CubeDimensionUseID);
	}

	public String getCubeDimensionUseID()
	{
		return this.sCubeDimensionUseID;
	}

	public void setDimensionOwner(String owner)
	{
		this.sDimensionOwner = util.stringToString(owner);
	}

	public String getDimensionOwner()
	{
		return this.sDimensionOwner;
	}

	public void setDimensionName(String DimensionName)
	{
		// Trimmed and then uppercased, so " sales " is stored as "SALES" and null is stored as "".
		this.sDimensionName = util.stringToString(DimensionName)
				.toUpperCase();
	}

	public String getDimensionName()
	{
		return this.sDimensionName;
	}

	public void setDimensionAlias(String DimensionAlias)
	{
		this.sDimensionAlias = util.stringToString(DimensionAlias);
	}

	public String getDimensionAlias()
	{
		return this.sDimensionAlias;
	}

	public void setParameterName(String ParameterName)
	{
		this.sParameterName = util.stringToString(ParameterName);
	}

	public String getParameterName()
	{
		return this.sParameterName;
	}
}
