/*
 * Drives a six-step comparison wizard whose state lives in one Compare bean cached under the name
 * from getDefaultCMBeanName. getBean either reuses that cached bean, refreshing its request and
 * context, or builds and caches a new one. onEvent handles launch, launch-like, cancel and finish
 * events, while handleWizardNav validates forward moves, pushes connection, scope and credential
 * data into the bean, records the new step and maps the step number to a page path. Finishing
 * submits the comparison job and then redirects either to the specification list or to the cancel
 * URL. Both paths reset the cached bean.
 */
package oracle.sysman.dbTarget.db.changemgr.controller.compare;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.changemgr.controller.AbsTwoSourceWizController;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.AbsTwoSourceWizBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.compare.Compare;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;

import org.apache.log4j.Category;

/**
 * Controller for Comparison Wizard Pages. Page navigation inside the wizard
 * is driven by events rather than by Struts.
 */
public class CompareController extends AbsTwoSourceWizController
{

    /**
     * Cache key for the wizard bean; every cache read, write and removal in this class goes
     * through this name.
     */
    protected String getDefaultCMBeanName()
    {
        return "compareBean";
    }


    /**
     * Builds a new Compare whenever the cached value is not a Compare, caches it and returns it;
     * otherwise it reuses the cached bean, which spans several requests.
     */
    public Object getBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ServletContext context = pageInfo.getServletContext();

        Object compareBean = getCachedObject(pageInfo, getDefaultCMBeanName());
        // instanceof is false for null, so a missing cache entry also takes this branch.
        if (!(compareBean instanceof Compare))
        {
          try {
            // If the constructor throws SQLException the assignment never happens, so compareBean
            // keeps the value read from the cache, which is null when nothing was cached.
            compareBean = new Compare(request, context);

            // Enterprise Mode?
            ((Compare) compareBean).setEnterpriseMode(isMultipleInstancesEnv(pageInfo));

            // Set cancel URL
            String target = CMUIUtils.getParameterValue(request, "target");
            // target, type and cmCtxType from the launching request form the comparisons spec-list
            // URL that handleCancelCompare later redirects to.
            String type = CMUIUtils.getParameterValue(request, "type");
            String ctx =
              CMUIUtils.getParameterValue(request,
                                          "cmCtxType");

            ((AbsTwoSourceWizBean) compareBean).setLaunchCancelURL(CMLinkUtils.getSpecListURL(context,target,type,ctx, SpecType.COMPARISONS,null));
          } catch (SQLException e)
          {
            // The failure is only logged; the caller sees null when no bean existed before.
            if (s_log.isDebugEnabled())
              s_log.debug("~~ Unable to instantiate compareBean, " +
                          "encountering SQLException:" + e.getMessage());
          }
          // Skips caching when construction failed and nothing was cached, so the next call tries
          // to build the bean again.
          if (compareBean != null)
            setCachedObject(pageInfo, getDefaultCMBeanName(), compareBean);

        } else
        {
            // There is a Compare object in session, update the request
            // and context used by beans
            ((AbsTwoSourceWizBean) compareBean).updateRequest(request);
            ((AbsTwoSourceWizBean) compareBean).updateContext(context);
        }

        return compareBean;
    }


    /**
     * The base controller handles the event first and any non-null page it returns wins; events
     * unknown to both leave newPage null.
     */
    protected String onEvent(String event,
                             PageInfo pageInfo) throws ServletException,
                                                       IOException
    {
        String newPage = super.onEvent(event, pageInfo);
        if (newPage != null)
            return newPage;
        if ("launchCompare".equals(event))
            newPage = handleLaunchCompare(pageInfo);
        else if ("launchCompareLike".equals(event))
            newPage = handleLaunchCompareLike(pageInfo);
        else if ("cancelCompare".equals(event))
            newPage = handleCancelCompare(pageInfo);
        else if ("finishCompare".equals(event))
            newPage = handleFinish(pageInfo);
        else if (s_log.isDebugEnabled())
            s_log.debug("~ Unexpected event: " + event);

        return newPage;
    }


    /**
     * When the goto comes from the schema mapping table, the bean stores the edited mapping before
     * the base class moves to the requested step.
     */
    protected String handleGoto(PageInfo pageInfo) throws ServletException,
                                                          IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        String source =
            CMUIUtils.getParameterValue(request, "source");

        //Save scope first, if we are on schema mapping page
        if ("mapSchemasTable".equals(source))
        {
            AbsTwoSourceWizBean bean =
                (AbsTwoSourceWizBean) getBean(pageInfo);
            if (bean != null)
                //Save if necessary
                bean.handleMapSchemasTableNav(pageInfo, source);
        }
        // Handle step ahead
        return super.handleGoto(pageInfo);
    }


    /**
     * Chooses the list-of-values handler by the current step: the left and right source steps
     * select a baseline version, the objects step selects schemas, and any other step or a null
     * bean returns null.
     */
    protected String handleLovUpdate(PageInfo pageInfo)
    {
        Compare bean = (Compare) getBean(pageInfo);

        if (bean != null)
        {
            if (bean.getStepValue() == Compare.LHS_STEP || bean.getStepValue() == Compare.RHS_STEP)
            {
                return handleSelectBLLovUpdate(bean, pageInfo);
            } else if (bean.getStepValue() == Compare.OBJECTS_STEP)
            {
                // wiz object
                return handleSelectSchemaLovUpdate(bean, pageInfo);
            }
        }
        return null;
    }


    /**
     * Reads the chosen baseline version name and owner from the cache, copies the form into the
     * bean, then stores them on the side of the current step and returns that same page so it is
     * redisplayed.
     */
    protected String handleSelectBLLovUpdate(Compare bean,
                                             PageInfo pageInfo)
    {
        String fullName =
            getFromCache(pageInfo, "selectedBLVersionFullName");
        String blOwner =
            getFromCache(pageInfo, "selectedBLVersionOwner");
        onSubmitForm(pageInfo);
        // Any step other than LHS_STEP is treated as the right side.
        if (bean.getStepValue() == Compare.LHS_STEP)
        {
            bean.setLeftBLOwner(blOwner);
            bean.setLeftBLName(fullName);
            return "/database/changemgr/compare/compareWizLHS";
        } else
        {
            bean.setRightBLOwner(blOwner);
            bean.setRightBLName(fullName);
            return "/database/changemgr/compare/compareWizRHS";
        }

    }


    /**
     * Valid steps run from 1 to 6. A forward move is validated first, and a failed validation
     * returns the request's pageName so the current page is shown again with the step unchanged. A
     * move to the same step only sets the step and returns its page. Example: moving from step 2
     * to 3 validates, runs handleForward for step 3, sets the step to 3 and returns the object
     * page.
     */
    protected String handleWizardNav(PageInfo pageInfo, Object bean,
                                     int curStep, int toStep)
    {
        // A non-Compare or null bean, or a target step outside 1..6, yields null and leaves the
        // bean's step untouched.
        if (bean == null || !(bean instanceof Compare) || toStep > 6 ||
            toStep < 1)
        {
            return null; // no where to go
        }
        HttpServletRequest request = pageInfo.getServletRequest();
        Compare compareBean = (Compare) bean;
        //Set data into bean before forward
        if (curStep < toStep)
        {
            // Before forward to next step, do validation
            if (!compareBean.validated(request, pageInfo.getServletContext()))
                return CMUIUtils.getParameterValue(request, "pageName");
            handleForward(pageInfo, compareBean, toStep);
        } else if (curStep > toStep)
        {
            // Before step back, save some information
            handleBack(pageInfo, compareBean, toStep);
        }
        // The step is recorded only after validation and the forward or back handling have
        // succeeded.
        compareBean.setStepValue(toStep);

        if (toStep == 1)
        {
            return "/database/changemgr/compare/compareWizLHS";
        } else if (toStep == 2)
        {
            return "/database/changemgr/compare/compareWizRHS";
        } else if (toStep == 3)
        {
            return getWizObjectPage();
        } else if (toStep == 4)
        {
            return "/database/changemgr/compare/compareWizOption";
        } else if (toStep == 5)
        {
            return getWizJobOptPage();
        } else if (toStep == 6)
        {
            return "/database/changemgr/compare/compareWizReview";
        }

        return null;
    }


    /**
     * Only toStep is examined, so a jump from step 1 to step 5 runs only the step 5 work and skips
     * the connection setup of steps 2 and 3.
     */
    protected void handleForward(PageInfo pageInfo, Compare bean,
                                 int toStep)
    {
        if (bean == null)
            return;

        switch (toStep)
        {
        // Case 2 has no break, so moving to step 2 also sets the right connection and the scope,
        // exactly as step 3 does.
        case 2:
            bean.setLeftTgtConnection(getEMConnection(pageInfo));
        case 3:
            bean.setRightTgtConnection(getEMConnection(pageInfo));
            bean.setSpecifyScope();
            break;
        // Step 5 prepares credentials and the schedule bean for the job options page; steps 1, 4
        // and 6 need nothing here.
        case 5:
            bean.setCMCreds();
            bean.initScheduleBean();
            break;
        default:
            break;
        }
    }


    /**
     * Starts a fresh wizard. When the call is made from an instance context or outside a
     * multi-instance environment, the database target from the request, or the standalone target,
     * becomes the left source, and in single-instance mode the right source as well. The LHS page
     * is always returned.
     */
    private String handleLaunchCompare(PageInfo pageInfo)
    {
        // clean the bean in session
        removeCachedObject(pageInfo, getDefaultCMBeanName());

        HttpServletRequest request = pageInfo.getServletRequest();
        ServletContext context = pageInfo.getServletContext();

        String ctx =
            CMUIUtils.getParameterValue(request,
                                        "cmCtxType");
        String target = null;
        String type = null;

        // In a multi-instance environment with a context other than "instance", no target is
        // resolved and both database names are left unset.
        if ("instance".equals(ctx) ||
            !isMultipleInstancesEnv(pageInfo))
          {
            target = CMUIUtils.getParameterValue(request, "target");
            type = CMUIUtils.getParameterValue(request, "type");

            // Fall back to the standalone target
            if (!isMultipleInstancesEnv(pageInfo) &&
                (target == null || type == null || target.equals("") ||
                 type.equals("")))
              {
                String[] saTarget = getSATargetInfo(pageInfo);
                if (saTarget != null && saTarget.length == 2)
                  {
                    target = saTarget[0];
                    type = saTarget[1];
                  }
              }

            // Only targets of type "oracle_database" pre-fill the database names; other types
            // leave the bean as created.
            if (target != null && "oracle_database".equals(type))
              {
                removeCachedObject(pageInfo, getDefaultCMBeanName());

                Object bean = getBean(pageInfo);
                if (bean != null && bean instanceof Compare)
                  {
                    ((Compare) bean).setLeftDBName(target);

                    if (!isMultipleInstancesEnv(pageInfo))
                      ((Compare) bean).setRightDBName(target);
                  }

              } // if target != null
          }

        // This returns the bean built above when one was cached, or creates one when none was,
        // before the launch warnings are checked.
        Object bean = getBean(pageInfo);
        if (bean instanceof Compare)
            ((Compare) bean).launchValidatedForWarnings(request, context);

        return "/database/changemgr/compare/compareWizLHS";
    }


    /**
     * Launches a new comparison wizard initialized like an existing
     * comparison specification.
     * 
     * @param pageInfo
     * @return the first wizard page
     */
    private String handleLaunchCompareLike(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ServletContext context = pageInfo.getServletContext();

        // Always create a new bean
        removeCachedObject(pageInfo, getDefaultCMBeanName());

        String guid =
            CMUIUtils.getParameterValue(request, "guid");
        String specGuid =
            CMUIUtils.getParameterValue(request, "specGuid");

        Object bean = getBean(pageInfo);

        String target = null;
        String type = null;

        // Both guid and specGuid are required; without either one the bean stays uninitialized,
        // yet the LHS page is still returned.
        if (bean != null && bean instanceof Compare && guid != null &&
            specGuid != null)
        {
            try
            {
                ((Compare) bean).initCreateLike(request, context, guid,
                                                specGuid);

                ((Compare) bean).launchValidatedForWarnings(request, context);

                // In single-instance mode both sides are set to the same target after
                // initCreateLike runs, which replaces whatever database names the copied
                // specification supplied.
                if (!isMultipleInstancesEnv(pageInfo))
                  {
                    target = CMUIUtils.getParameterValue(request, "target");
                    type = CMUIUtils.getParameterValue(request, "type");

                    // Fall back to the standalone target
                    if (target == null || type == null || target.equals("") ||
                        type.equals(""))
                      {
                        String[] saTarget = getSATargetInfo(pageInfo);
                        if (saTarget != null && saTarget.length == 2)
                          {
                            target = saTarget[0];
                            type = saTarget[1];
                          }
                      }

                    // Unlike handleLaunchCompare, the target type is not compared with
                    // "oracle_database" here.
                    if (target != null && type != null)
                      {
                        ((Compare) bean).setLeftDBName(target);
                        ((Compare) bean).setRightDBName(target);
                      }
                  }
            } catch (SQLException e)
            {
                // The SQLException is only printed when debug logging is on, and the user still
                // lands on the LHS page.
                if (s_log.isDebugEnabled())
                    e.printStackTrace();
            }
        }
        return "/database/changemgr/compare/compareWizLHS";
    }


    /**
     * Reads the cancel URL before resetBean discards the bean, then redirects there. It returns
     * null because navigation happens through the page forward; a null bean yields a null URL.
     */
    private String handleCancelCompare(PageInfo pageInfo)
    {
        AbsTwoSourceWizBean bean =
            (AbsTwoSourceWizBean) getBean(pageInfo);

        String cancelURL = null;
        if (bean != null)
            cancelURL = bean.getLaunchCancelURL();

        resetBean(pageInfo);

        setPageForward(pageInfo, new PageForward(cancelURL, true));
        return null;
    }


    /**
     * A failed submit validation redisplays the current page. Any Throwable from job submission
     * becomes the COMPARE_JOB_ERROR info message followed by the cancel path. A successful submit
     * goes to onCompareCompleted, and a missing or non-Compare bean goes straight to cancel.
     */
    private String handleFinish(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();
        String errors = null;
        Object bean = getBean(pageInfo);

        if (bean != null && bean instanceof Compare)
        {
            if (!((Compare) bean).submitValidated(pageInfo.getServletRequest(),
                                                  pageInfo.getServletContext()))
            {
                return CMUIUtils.getParameterValue(pageInfo.getServletRequest(),
                                                   "pageName");

            }

            try
            {
                ((Compare) bean).doSubmitCompareJob();
            } catch (Throwable e)
            {
                errors = "COMPARE_JOB_ERROR";
            }

            // errors is either null or the fixed error key, so this branch runs exactly when the
            // submission threw.
            if (errors != null && !errors.equals(""))
            {
                // Save error info into cache
                saveInfoIntoCache(pageInfo, errors);
                return handleCancelCompare(pageInfo);
            }

            // Forward to spec list page
            return onCompareCompleted(pageInfo);
        } else
        { // Invalid bean

            if (s_log.isDebugEnabled())
            {
                s_log.debug("Invalid compare bean on finish.");
            }
            return handleCancelCompare(pageInfo);

        }
    }


    /**
     * Builds a job-status link from the bean's job name and execution id, caches a success message
     * and that link, then redirects to the comparisons spec list with the "refreshSpec" action.
     * The bean is reset even when it was null.
     */
    private String onCompareCompleted(PageInfo pageInfo)
    {
        AbsTwoSourceWizBean bean =
            (AbsTwoSourceWizBean) getBean(pageInfo);
        if (bean != null)
        {
            String jobName = bean.getJobName();
            String execId = bean.getExecId();

            //Create link to display job status
            String url =
                CMLinkUtils.getCMJobNameURL(pageInfo.getServletContext(), execId,
                                            jobName);

            saveInfoIntoCache(pageInfo, "SUBMIT_JOB_SUCC");
            saveIntoCache(pageInfo, "oracle.sysman.dbTarget.db.changemgr.controller.JOBNAME", url);

            HttpServletRequest request = pageInfo.getServletRequest();
            String ctx =
                CMUIUtils.getParameterValue(request,
                                            "cmCtxType");
            boolean fromCentral = "central".equals(ctx);
            String tgt = null;
            String tgtType = null;
            // The central context in a multi-instance environment is the only case that leaves tgt
            // and tgtType null, so the spec list is not scoped to a target.
            if (!fromCentral || !isMultipleInstancesEnv(pageInfo))
            {
              tgt = CMUIUtils.getParameterValue(request, "target");
              tgtType = CMUIUtils.getParameterValue(request, "type");

              // Fall back to the standalone target
              if (!isMultipleInstancesEnv(pageInfo) &&
                  (tgt == null || tgtType == null || tgt.equals("") ||
                   tgtType.equals("")))
                {
                  String[] saTarget = getSATargetInfo(pageInfo);
                  if (saTarget != null && saTarget.length == 2)
                    {
                      tgt = saTarget[0];
                      tgtType = saTarget[1];
                    }
                }
            }
            String specListUrl =
                CMLinkUtils.getSpecListURL(pageInfo.getServletContext(), tgt,
                                           tgtType, ctx, SpecType.COMPARISONS, 
                                           "refreshSpec");

            setPageForward(pageInfo, new PageForward(specListUrl, true));
        }
        resetBean(pageInfo);
        return null;
    }


    /**
     * Returns false, meaning a target login is required, only for a forward goto from the LHS or
     * RHS page when that side is a live database, not a baseline, and has a non-empty name. Every
     * other case returns true.
     */
    protected boolean tgtLoginNotRequired(String event, String page, 
                                          PageInfo pageInfo)
    {
        if ("goto".equals(event))
        {
            Compare bean = (Compare) getBean(pageInfo);
            if (bean == null)
                return true;

            // Get Step before nav and step after nav
            int step = bean.getStepValue();
            // A missing or non-numeric "value" leaves toStep at -1, which is not above any
            // recorded step, so the move counts as backward and needs no login.
            int toStep = -1;
            try {
               toStep = Integer.parseInt(CMUIUtils.getParameterValue(pageInfo.getServletRequest(),
                                                            "value"));
            } catch (NumberFormatException ex) {
            }
            // No login needed if go backward
            if (toStep <= step)
            {
                return true;
            } else
            {
                // Going forward
                if (("/database/changemgr/compare/compareWizLHS".equals(page)))
                {

                    //Save data to bean so that it can decide whether or not need login
                    onSubmitForm(pageInfo);
                    // The form is copied into the bean first so that this check sees what the user
                    // just entered rather than the bean's earlier values.
                    if ((!bean.isLeftSourceBaseline()) &&
                        bean.getLeftDBName() != null &&
                        !bean.getLeftDBName().equals(""))
                    {
                        return false;
                    }

                } else if (("/database/changemgr/compare/compareWizRHS".equals(page)))
                {

                    //Save data to bean so that it can decide whether or not need login
                    onSubmitForm(pageInfo);
                    if ((!bean.isRightSourceBaseline()) &&
                        bean.getRightDBName() != null &&
                        !bean.getRightDBName().equals(""))
                    {
                        return false;
                    }
                }
            }

        } // goto

        return true;
    }


    /**
     * After the base class handling, binds the named checkbox properties from the request: all
     * compare option boxes on the option page and the capture-first box on the LHS or RHS page. On
     * any other page nothing extra is bound.
     */
    protected void handleCMCheckBoxes(PageInfo pageInfo, 
                                      String page)
    {
        super.handleCMCheckBoxes(pageInfo,page);
        Object bean = getBean(pageInfo);
        if (bean != null && bean instanceof Compare)
        {
            Vector v = null;

            if ("/database/changemgr/compare/compareWizOption".equals(page))
            {
                int l = Compare.S_COMPARE_OPTION_CKBOXNAMES.length;
                v = new Vector(l);
                for (int i = 0; i < l; i++)
                    v.add(Compare.S_COMPARE_OPTION_CKBOXNAMES[i]);
            } else if ("/database/changemgr/compare/compareWizLHS".equals(page))
            {
                v = new Vector(1);
                v.add("leftCaptureFirst");

            } else if ("/database/changemgr/compare/compareWizRHS".equals(page))
            {
                v = new Vector(1);
                v.add("rightCaptureFirst");

            }

            // An empty Hashtable is passed as the third argument, and v limits binding to the
            // listed property names.
            if (v != null)
                BeanUtil.setPropertiesFromRequest((AbsTwoSourceWizBean) bean,
                                                  pageInfo.getServletRequest(),
                                                  new Hashtable(1,1),
                                                  v);

        } // bean check
    }


    /**
     * True when the source is either baseline name field or the page is the baseline version
     * selector.
     */
    public boolean isSelectBLEvent(String source, String page)
    {
        return "leftBLName".equals(source) ||
            "rightBLName".equals(source) ||
            "/database/changemgr/selectBLVersion".equals(page);
    }


    /**
     * On the object page the bean also rebuilds its schema map from the request after the base
     * class has set the sub-bean properties.
     */
    protected void handleSetSubBeanProperties(PageInfo pageInfo, 
                                              String page)
    {
        super.handleSetSubBeanProperties(pageInfo,page);

        if (getWizObjectPage().equals(page))
        {
            // Save scope
            AbsTwoSourceWizBean bean =
                (AbsTwoSourceWizBean) getBean(pageInfo);
            if (bean != null)
                bean.updateSchemaMap(pageInfo.getServletRequest());

        }
    }


    protected String getNavSourceName()
    {
        return "compareNav";
    }


    /**
     * Page for step 3; handleSetSubBeanProperties also compares against it to detect the scope
     * page.
     */
    public String getWizObjectPage()
    {
        return "/database/changemgr/compare/compareWizObject";
    }


    protected String getWizAddItemPage()
    {
        return "/database/changemgr/compare/compareWizAddScopeItems";
    }


    /**
     * Page for step 5, which handleForward prepares by setting credentials and the schedule bean.
     */
    public String getWizJobOptPage()
    {
        return "/database/changemgr/compare/compareWizJobOpt";
    }

    /**
     * Every use in this class is a debug message guarded by isDebugEnabled.
     */
    private static final Category s_log = Category.getInstance(CompareController.class);

}
