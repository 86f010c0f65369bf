package oracle.sysman.dbTarget.swb.objmanager;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerParam;

/**
 * Defines an instance of CheckerParameter.
 */
public class CheckerParam
{

    /* Checker Parameter Wraps IDiagCheckerParam */
    IDiagCheckerParam m_bodyParam;

    /* Checker that Parameter belong to */
    Checker m_check;

    /**
     * Construct CheckerParam.
     * @param bodyParam CheckerParameter
     * @param check Checker it is a part of
     */
    public CheckerParam(IDiagCheckerParam bodyParam, Checker check)
    {
        m_bodyParam = bodyParam;
        m_check = check;
    }

    /**
     * Get checker param ID.
     * @return checker param ID
     */
    public long getID()
    {
        return m_bodyParam.getID();
    }

    /**
     * Get checker param Name.
     * @return checker param Name
     */
    public String getName()
    {
        return m_bodyParam.getName();
    }

    /**
     * Get the Checker of this param.
     * @return Checker
     */
    public Checker getChecker()
    {
        return m_check;
    }

    /**
     * Get checker param Type.
     * @return checker param Type
     */
    public String getType()
    {
        return m_bodyParam.getType();
    }

    /**
     * Get checker param DefaultValue.
     * @return checker param DefaultValue
     */
    public String getDefaultValue()
    {
        return m_bodyParam.getDefaultValue();
    }

    /**
     * Get checker param Description.
     * @return checker param Description
     */
    public String getDescription()
    {
        return m_bodyParam.getDescription();
    }

    /**
     * Get checker param IsMandatory flag.
     * @return checker param IsMandatory flag
     */
    public boolean isMandatory()
    {
        return m_bodyParam.isMandatory();
    }

}
