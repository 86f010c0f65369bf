package oracle.sysman.dbTarget.swb.console.common;

import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * This class implements the model part of the MVC architecture.
 */
public class IconsModel extends SwbModelBase
{

    public IconsModel()
    {
    }

    /**
     * Used by the view to get an instance of the problem
     * 
     * @return instance of a problem, if a problem id was passed into the page
     */
    public Problem getProblem()
    {
        return m_problem;
    }

    /**
     * Used by the view to get an instance of the package
     * 
     * @return instance of a package, if a package id was passed into the page
     */
    public oracle.sysman.dbTarget.swb.objmanager.Package getPackage()
    {
        return m_package;
    }

    /**
     * Used by the view to get an instance of the incident
     * 
     * @return instance of an incident, if an incident id was passed into the page
     */
    public Incident getIncident()
    {
        return m_incident;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean fetchData(PageInfo pageInfo, Object viewData) throws DiagException
    {
        // viewData is the Integer source from IconsView.getViewData. The same id parameter is read
        // as a package, incident or problem id depending on it.
        int src = ((Integer) viewData).intValue();
        ProblemManager pm = ProblemManager.getInstance();
        IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
        long id = SwbUrlFactory.getIDParam(pageInfo);
        if (src == IconsView.PACKAGE)
        {
            m_package = pm.getPackage(ctx, id);
        } else if (src == IconsView.INCIDENT)
        {
            m_incident = pm.getIncident(ctx, id);

            // The problem comes from the incident if it holds one. Otherwise it is loaded by
            // problem id, and an id of 0 or less leaves it null.
            if (m_incident != null)
            {
                if (m_incident.getProblem() == null)
                {
                    long probId = m_incident.getProblemID();
                    if (probId > 0)
                        m_problem = pm.getProblem(ctx, probId);
                } else
                {
                    m_problem = m_incident.getProblem();
                }
            }
        } else
        {
            m_problem = pm.getProblem(ctx, id);
        }
        // False when neither a package nor a problem was found. An incident without a problem
        // therefore counts as not found.
        if (m_package == null && m_problem == null)
            return false;
        return true;
    }

    /**
     * the package whose icon keys are going to be displayed
     */
    protected oracle.sysman.dbTarget.swb.objmanager.Package m_package = null;
    /** the problem whose icon keys are going to be displayed */
    protected Problem m_problem = null;
    /** the incident whose icon keys are going to be displayed */
    protected Incident m_incident;

}
