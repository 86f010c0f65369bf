/*
 * Holds one cube's attributes: its name, stored in the name field inherited from SchemaAttributes,
 * a CubeGeneralProperty and a list of operator-function data. All of them are set and read through
 * plain accessors.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.util.ArrayList;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

import org.apache.log4j.Category;

public class CubeAttributes extends SchemaAttributes
{
    private final static Category s_log = Category.getInstance (CubeAttributes.class.getName());

    private CubeGeneralProperty propertyGeneral     = null;
    private ArrayList alOperatorFunction            = null;

    public CubeAttributes ()
    {
        super();
    }

    /**
     * Reads and writes the inherited name field. The cube name held in the general property is a
     * separate value and is not kept in step with this one.
     */
    public String getName()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public CubeGeneralProperty getGeneralProperty ()
    {
        return propertyGeneral;
    }

    public void setGeneralProperty (CubeGeneralProperty cubeGeneralProperty)
    {
        this.propertyGeneral = cubeGeneralProperty;
    }

    public void setOperatorFunction (ArrayList operatorFunctionData)
    {
        this.alOperatorFunction = operatorFunctionData;
    }

    public ArrayList getOperatorFunction ()
    {
        return alOperatorFunction;
    }
}
