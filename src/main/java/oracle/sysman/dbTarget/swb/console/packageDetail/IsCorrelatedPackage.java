/*
 * Serves as a page condition that holds only when the model found for the given context is a
 * PackageModel whose package is correlated. A missing or different model gives false. A
 * DiagException propagates to the caller, while any other failure, such as a null package, is
 * logged and also yields false.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import oracle.sysman.dbTarget.swb.console.ConditionManager;
import oracle.sysman.dbTarget.swb.console.ICondition;
import oracle.sysman.dbTarget.swb.console.ISwbPageModel;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Evaluates to true if the package is correlated 
 *
 */
public class IsCorrelatedPackage implements ICondition
{
    @Override
    public boolean isSatisfied(PageInfo pInfo, Object modelContext) throws DiagException
    {
        boolean isCorr = false;
        try
        {
            ConditionManager                condMgr = ConditionManager.getInstance();
            ISwbPageModel                   model = condMgr.getModel(modelContext, pInfo);
            if (model instanceof PackageModel)
            {
                isCorr = ((PackageModel)model).getPackage().isCorrelated();
            }
        }
        catch (DiagException dx)
        {
            // Rethrown here so the broader Throwable clause below does not swallow it.
            throw dx;
        }
        catch (Throwable t)
        {
            // After logging, control falls through and returns false.
            s_logger.error(t.getMessage(), t);
        }
        return isCorr;
    }
    private static Logger           s_logger = Logger.getLogger(IsCorrelatedPackage.class);
}
