/*
 * Declares read-only accessors describing a user action; every method except the class check may
 * throw DiagException.
 */
package oracle.sysman.dbTarget.swb.objmanager;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface  IUserAction
{

    /**
     * Unlike the other methods, this check cannot report failure through DiagException.
     */
    public boolean isUserActionClass();

    public String getActionName() throws DiagException;

    public String getComponentName() throws DiagException;

    public boolean hasUserData() throws DiagException;

    public boolean isRecommended() throws DiagException;

    public String getDescription() throws DiagException;

    public String getDetail() throws DiagException;

    public int getResultType() throws DiagException;


}
