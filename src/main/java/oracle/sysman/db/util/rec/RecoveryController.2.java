package oracle.sysman.db.util.rec;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Recovery wizard controller. Pages are indexes into DBJobParams.pageNames. onNext maps the
 * current index to the next page, and the other handlers choose the first and last pages.
 */
public class RecoveryController extends DBJobController
{

  protected String handleStart(PageInfo pageInfo) throws ServletException, IOException
  {
    // The base start handling runs first, and pageNames is initialized before any index into it is
    // used below.
    super.handleStart(pageInfo);
    DBJobParams.initPageNames();

    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);

    DBHostCredsBean hostCredsBean;
    hostCredsBean = (DBHostCredsBean) this.getCachedObject(pageInfo, "credsBean");

    // The cached credentials are copied only when present, so the bean keeps whatever it already
    // held if nothing is cached.
    if (hostCredsBean != null)
    {
      obj.setDBHostCredsBean(hostCredsBean);
    }

    String dbStatus = obj.getDbStatus();

    String parameter = request.getParameter("idrShow");

    // Only the exact string "false" hides the repair advisor. A missing or other value leaves the
    // bean's setting unchanged.
    if ("false".equals(parameter))
    {
      obj.setShowDatabaseRepairAdvisor(false);
    }

    parameter = request.getParameter("scope");

    // Matching is case-sensitive. A non-empty scope that matches none of these values still sets
    // the type to "database". An empty or absent scope leaves the type unchanged.
    if (parameter != null && !parameter.equals(""))
    {
      String objectType = "database";

      if (parameter.equals("DATAFILES"))
      {
        objectType = "datafiles";
      }
      else
        if (parameter.equals("TABLESPACES"))
        {
          objectType = "tablespaces";
        }
        else
          if (parameter.equals("ARCHIVED_LOGS"))
          {
            objectType = "archivelogs";
          }
          else
            if (parameter.equals("TABLES"))
            {
              objectType = "tables";
            }
            else
              if (parameter.equals("TRANSACTIONS"))
              {
                objectType = "transactions";
              }

      obj.setObjectType(objectType);
    }

    ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

    if (!dbStatus.equals("OPEN") && !dbStatus.equals("MOUNTED"))
    {
      boolean forceRemoteRecovery = obj.getForceRemoteRecovery();

      // Both paths run only when the status is neither OPEN nor MOUNTED. A null status would
      // already have thrown at the equals check above.
      if (forceRemoteRecovery || obj.getHostUserName() != null)
      {
        // Forced remote recovery or a known host user name lets onCheckDbStatus handle the
        // database that is not open or mounted. Otherwise the wizard stops on the database-down
        // information page.
        return onCheckDbStatus(pageInfo, true);
      }
      else
      {
        Hashtable info = new Hashtable();
        Hashtable infoUrls = new Hashtable();

        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_database_down_page");
        info.put(commonBundle.getString("INFORMATION"),
                 recoveryBundle.getString("DB_DOWN_INFO"));
        infoUrls.put(commonBundle.getString("INFORMATION"),
                     getRecoveryURLWithLabel(pageInfo,
                                             commonBundle.getString("INFORMATION")));
        request.setAttribute("messageType", "info");

        int firstPageNameIdx = 58;

        request.setAttribute("msgBox", info);
        request.setAttribute("msgUrls", infoUrls);
        setBean(pageInfo, getBean(pageInfo));

        // Unlike the normal path below, this return does not record the page index through
        // setPageNameIndex.
        return DBJobParams.pageNames[firstPageNameIdx];
      }
    }

    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_type_page");

    int firstPageNameIdx = 41;

    setBean(pageInfo, getBean(pageInfo));
    // Page 41 is recorded as the current index before the recovery type page is resolved from it.
    setPageNameIndex(pageInfo, firstPageNameIdx);

    return getRecoveryTypePage(pageInfo, true);
  }

  protected String handleFinish(PageInfo pageInfo) throws ServletException, IOException
  {
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);

    // An spfile recovery submits the form directly instead of going through the base finish
    // handling. Either way the wizard ends on the review page (60).
    if (!obj.getObjectType().equals("spfile"))
      super.handleFinish(pageInfo);
    else
      onSubmitForm(pageInfo);

    int lastPageNameIdx = 60;

    setPageNameIndex(pageInfo, lastPageNameIdx);

    return DBJobParams.pageNames[lastPageNameIdx];
  }

  protected String handlePrev(PageInfo pageInfo) throws ServletException, IOException
  {
    int currPageNameIdx = getPageNameIndex(pageInfo);

    // Going back from the review page is blocked once the bean reports a modification. The user
    // stays on 60 with an error box instead.
    if (currPageNameIdx == 60)
    {
      RecoveryBean obj = (RecoveryBean) getBean(pageInfo);

      if (obj.getModified())
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        ResourceBundle recoveryBundle = getMsgBundle(pageInfo);

        errors.put("titleText", recoveryBundle.getString("UNABLE_GO_BACK_MSG"));
        errors.put("mainText", recoveryBundle.getString("UNABLE_GO_BACK_SCRIPT_MSG"));
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", errors);

        return DBJobParams.pageNames[currPageNameIdx];
      }
    }

    return super.handlePrev(pageInfo);
  }

  /**
   * Forwards to the flashback wizard for the given object type. The target and type names are
   * passed to appendParams with the current request. Returns 71 whatever objType is.
   */
  protected int selectObjectType(PageInfo pageInfo, String objType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();

    props.put("source", "tableNav");
    props.put("value", "1");
    props.put("event", "goto");
    props.put("objectType", objType);

    String targURL = ParamUtil.appendParams(URLUtil.getURL("/console/database/rec/flashback", props),
                                            "target,type",
                                            request);
    PageForward newPage = new PageForward(request.getContextPath() + targURL, true);

    setPageForward(pageInfo, newPage);

    return 71;
  }

  protected int onNext(PageInfo pageInfo, int pageNameIdx) throws ServletException,
                                                                  IOException
  {
    // A page that fails validation is shown again unchanged.
    if (!validatePage(pageInfo, pageNameIdx))
    {
      return pageNameIdx;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);

    // selected operation type
    if (pageNameIdx == 45)
    {
      if (obj.getOperationType().equals("restore_recover"))
      {
        // Errors are cleared first so that only messages from the incarnation checks below are
        // reported.
        obj.removeAllValidationErrors();

        if (obj.getPitrType().equals("point_in_time")
            && obj.getRangeType().equals("restore_point"))
        {
          // The return value is unused. The call comes before the restore point name is read for
          // the incarnation check.
          obj.getRestorePointAttr();
          obj.saveIncarnationNumberForRestorePoint(obj.getRestorePointName());
        }
        else
          if (obj.getPitrType().equals("point_in_time")
              && obj.getRangeType().equals("time"))
          {
            obj.saveIncarnationNumberForTime(obj.getUntilTime());
          }
          else
            if (obj.getPitrType().equals("point_in_time")
                && obj.getRangeType().equals("scn"))
            {
              obj.saveIncarnationNumberForSCN(obj.getUntilSCN());
            }

        Vector errVector = obj.getValidationErrors();

        if ((errVector != null) && (errVector.size() > 0))
        {
          Hashtable errors = new Hashtable();
          ResourceBundle recoveryBundle = getMsgBundle(pageInfo);

          // Entries are message bundle keys. The first key containing "ERROR" stops the loop and
          // keeps the user on page 45. Warnings seen before it are already set, and later entries
          // are not looked at. Keys with neither word are ignored.
          for (int i = 0; i < errVector.size(); i++)
          {
            if (((String) errVector.elementAt(i)).indexOf("ERROR") >= 0)
            {
              setRequestErrors(request,
                               recoveryBundle.getString("ERROR_TITLE"),
                               recoveryBundle.getString((String) errVector.elementAt(i)));

              return 45;
            }
            else
              if (((String) errVector.elementAt(i)).indexOf("WARNING") >= 0)
              {
                setRequestWarnings(request,
                                   recoveryBundle.getString("WARNING_TITLE"),
                                   recoveryBundle.getString((String) errVector.elementAt(i)));
              }
          }
        }

        // Flashback (page 55) is preferred when it is usable and the point in time falls within
        // its range.
        if (obj.isFlashbackUsable() && obj.getPitrType().equals("point_in_time"))
        {
          if (obj.isWithinFlashbackRange())
          {
            obj.setUseFlashback("true");
            Help.setHelpTopic(request,
                              "oembkup_cs_recovery_wizard_flashback_database_page");

            return 55;
          }
        }

        if (obj.getPitrType()
           .equals("point_in_time") && obj.getRangeType().equals("restore_point"))
        {
          // A restore point whose type is "YES" also routes to flashback, even when the range
          // check above did not.
          if ("YES".equals(obj.getRestorePointType()))
          {
            obj.setUseFlashback("true");
            Help.setHelpTopic(request,
                              "oembkup_cs_recovery_wizard_flashback_database_page");

            return 55;
          }
        }

        // The sequence moves by the number of steps jumped from here: +3 to review, +2 to
        // schedule, +1 to rename.
        int pageSeq = getPageSequence(pageInfo);

        // Without a target connection the rename page is skipped.
        if (obj.getTargetConnection() == null)
        {
          // Embedded console mode skips the schedule page and goes straight to review.
          if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
          {
            pageSeq += 3;
            setPageSequence(pageInfo, pageSeq);
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
            return 60;
          }
          else
          {
            pageSeq += 2;
            setPageSequence(pageInfo, pageSeq);

            // The repository connection is set before the default unique job name is generated.
            obj.setRepositoryConnection(getRepositoryConnection(pageInfo));

            obj.setDefaultUniqueJobName();

            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");

            return 57;
          }
        }
        else
        {
          pageSeq++;
          setPageSequence(pageInfo, pageSeq);

          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");

          return 46;
        }
      }
      else
      {
        // Operations other than restore_recover advance the sequence only when jumping to review.
        // The schedule page leaves it unchanged.
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          int pageSeq = getPageSequence(pageInfo);
          pageSeq++;
          setPageSequence(pageInfo, pageSeq);

          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
          return 60;
        }
        else
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
          return 57;
        }
      }
    }
    // flashback page
    else
      if (pageNameIdx == 55)
      {
        // Keeping flashback skips the rename page. Declining it returns to rename (46).
        if (obj.getUseFlashback().equals("true"))
        {
          int pageSeq = getPageSequence(pageInfo);

          if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
          {
            pageSeq += 2;
            setPageSequence(pageInfo, pageSeq);
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
            return 60;
          }
          else
          {
            pageSeq++;
            setPageSequence(pageInfo, pageSeq);

            obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
            return 57;
          }
        }
        else
        {
          Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");
          return 46;
        }
      }
      else
        if (pageNameIdx == 49)
        {
          int pageSeq = getPageSequence(pageInfo);

          // When the restore is not validated, the routing matches page 45: no target connection
          // skips rename, and embedded mode skips schedule as well.
          if (obj.getRestoreValidate() == false)
          {
            if (obj.getTargetConnection() == null)
            {
              if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
              {
                pageSeq += 2;
                setPageSequence(pageInfo, pageSeq);
                Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
                return 60;
              }

              pageSeq++;
              setPageSequence(pageInfo, pageSeq);
              obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
              obj.setDefaultUniqueJobName();
              Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
              return 57;
            }
            else
            {
              Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");
              return 46;
            }
          }
          else
          {
            // A validated restore goes to review only in embedded mode with the database MOUNTED.
            // Otherwise it goes to schedule.
            if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())
                && obj.getDbStatus().equals("MOUNTED"))
            {
              pageSeq += 2;
              setPageSequence(pageInfo, pageSeq);
              Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
              return 60;
            }

            pageSeq++;
            setPageSequence(pageInfo, pageSeq);
            obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
            obj.setDefaultUniqueJobName();
            Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
            return 57;
          }
        }
        else
          if (pageNameIdx == 47)
          {
            // restore_only goes to the backup page. recover_only skips to review or schedule. Any
            // other operation goes to rename.
            String operationType = obj.getOperationType();

            if (operationType.equals("restore_only"))
            {
              Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_backup_page");

              // The return value is unused. Tags are fetched before the backup page (49) is shown.
              obj.getBackupTags();

              return 49;
            }
            else
              if (operationType.equals("recover_only"))
              {
                if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                {
                  int pageSeq = getPageSequence(pageInfo);
                  pageSeq++;
                  setPageSequence(pageInfo, pageSeq);

                  Help.setHelpTopic(request,
                                    "oembkup_cs_recovery_wizard_review_page");
                  return 60;
                }
                else
                {
                  Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
                  return 57;
                }
              }
              else
              {
                Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");
                return 46;
              }
          }
          else
            if (pageNameIdx == 48)
            {
              String operationType = obj.getOperationType();

              if (operationType.equals("restore_only"))
              {
                Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_backup_page");

                obj.getBackupTags();

                return 49;
              }
              else
                if (operationType.equals("recover_only"))
                {
                  if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                  {
                    int pageSeq = getPageSequence(pageInfo);
                    pageSeq++;
                    setPageSequence(pageInfo, pageSeq);

                    Help.setHelpTopic(request,
                                      "oembkup_cs_recovery_wizard_review_page");
                    return 60;
                  }
                  else
                  {
                    Help.setHelpTopic(request,
                                      "oembkup_cs_recovery_wizard_schedule_page");
                    return 57;
                  }
                }
                else
                {
                  Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_rename_page");
                  return 46;
                }
            }
            else
              if (pageNameIdx == 50)
              {
                if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                {
                  int pageSeq = getPageSequence(pageInfo);
                  pageSeq++;
                  setPageSequence(pageInfo, pageSeq);

                  Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
                  return 60;
                }
                else
                {
                  Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
                  return 57;
                }
              }
              else
                if (pageNameIdx == 46)
                {
                  if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                  {
                    int pageSeq = getPageSequence(pageInfo);
                    pageSeq++;
                    setPageSequence(pageInfo, pageSeq);

                    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
                    return 60;
                  }
                  else
                  {
                    obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
                    Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
                    return 57;
                  }
                }
                else
                  if (pageNameIdx == 51)
                  {
                    String bmrType = obj.getBmrType();

                    // A null bmrType throws here. A type matching none of the three branches falls
                    // through to the final return, which keeps page 51.
                    if (bmrType.equals("corruption_list"))
                    {
                      if (obj.getShowValidateDatabase())
                      {
                        // validate database runs first in a progress page when requested
                        if (obj.getValidateDatabase() == false)
                        {
                          populateBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");
                          Help.setHelpTopic(request,
                                            "oembkup_cs_recovery_wizard_corrupted_blocks_page");

                          return 52;
                        }
                        else
                        {
                          ProcessBean pb = null;
                          ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
                          ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);

                          pb = new ProcessBean();
                          pb.setProcessingObject(obj);
                          pb.addStep("validateDatabase",
                                     commonBundle.getString("STEP")
                                                     + recoveryBundle.getString("VALIDATE_DATABASE"));

                          pb.setPageHeader(recoveryBundle.getString("RECOVERY_BLOCK_RECOVERY"));
                          pb.setPrimaryMessage(recoveryBundle.getString("VALIDATE_DATABASE"));
                          pb.setSecondaryMessage("");

                          // The progress page returns to this controller with
                          // event=validateDatabase, and the target and type names are passed to
                          // appendParams.
                          String returnUrl = ParamUtil.appendParams(getControllerURI(pageInfo)
                                                                    + "?event=validateDatabase",
                                                                    "target,type",
                                                                    pageInfo.getServletRequest());
                          pb.setReturnURL(returnUrl);
                          pb.setSelectedGlobalTabOrButton("targets");
                          pb.setSelectedGlobalHeader("allTargets");
                          pb.storeData(request);
                          setPageForward(pageInfo,
                                         ProgressPageUtils.getPageForwardForProgressPage(request,
                                                                                         pb));

                          // The index is unchanged because the page forward set above takes the
                          // user to the progress page.
                          return pageNameIdx;
                        }
                      }

                      // When no validate option is shown, the block pages are skipped: +2 to
                      // review in embedded mode, or +1 to schedule.
                      int pageSeq = getPageSequence(pageInfo);

                      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                      {
                        pageSeq += 2;
                        setPageSequence(pageInfo, pageSeq);
                        Help.setHelpTopic(request,
                                          "oembkup_cs_recovery_wizard_review_page");
                        return 60;
                      }
                      else
                      {
                        pageSeq++;
                        setPageSequence(pageInfo, pageSeq);
                        Help.setHelpTopic(request,
                                          "oembkup_cs_recovery_wizard_schedule_page");
                        return 57;
                      }
                    }
                    else
                      if (bmrType.equals("block_id"))
                      {
                        // Block ids are chosen per datafile on page 52.
                        populateBmrDataSourceBean(pageInfo, "bmrDatafilesDataSource");
                        Help.setHelpTopic(request,
                                          "oembkup_cs_recovery_wizard_corrupted_blocks_page");

                        return 52;
                      }
                      else
                        if (bmrType.equals("block_address"))
                        {
                          // Block addresses are chosen per tablespace on page 53, fed from the
                          // tablespaces source.
                          populateBmrDataSourceBean(pageInfo, "bmrTablespacesDataSource");
                          Help.setHelpTopic(request,
                                            "oembkup_cs_recovery_wizard_corrupted_blocks_page");

                          return 53;
                        }
                  }
                  else
                    if (pageNameIdx == 52)
                    {
                      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                      {
                        int pageSeq = getPageSequence(pageInfo);
                        pageSeq++;
                        setPageSequence(pageInfo, pageSeq);

                        Help.setHelpTopic(request,
                                          "oembkup_cs_recovery_wizard_review_page");

                        return 60;
                      }
                      else
                      {
                        Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_schedule_page");
                        return 57;
                      }
                    }
                    else
                      if (pageNameIdx == 53)
                      {
                        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
                        {
                          int pageSeq = getPageSequence(pageInfo);
                          pageSeq++;
                          setPageSequence(pageInfo, pageSeq);

                          Help.setHelpTopic(request,
                                            "oembkup_cs_recovery_wizard_review_page");

                          return 60;
                        }
                        else
                        {
                          Help.setHelpTopic(request,
                                            "oembkup_cs_recovery_wizard_schedule_page");
                          return 57;
                        }
                      }
                      // selected PITR type
                      else
                        if (pageNameIdx == 44)
                        {
                          // "recent" lists tablespaces for plain recovery on page 47. Any other
                          // PITR type lists them for tablespace point-in-time recovery on page 43.
                          if (obj.getPitrType().equals("recent"))
                          {
                            populateTablespacesDataSourceBean(pageInfo,
                                                              true,
                                                              "Recovery");

                            Help.setHelpTopic(request,
                                              "oembkup_cs_recovery_wizard_tablespaces_page");
                            return 47;
                          }
                          else
                          {
                            populateTablespacesDataSourceBean(pageInfo, true, "tspitr");
                            Help.setHelpTopic(request,
                                              "oembkup_cs_recovery_wizard_tablespaces_for_pitr_page");
                            return 43;
                          }
                        }
                        else
                          if (pageNameIdx == 43)
                          {
                            Help.setHelpTopic(request,
                                              "oembkup_cs_recovery_wizard_rename_page");
                            return 46;
                          }
                          else
                            if (pageNameIdx == 57)
                            {
                              Help.setHelpTopic(request, "oembkup_cs_recovery_wizard_review_page");
                              return 60;
                            }

    // A page index not handled above keeps the user on the current page.
    return pageNameIdx;
  }

  /**
   * Shows the whole-database shutdown warning, only when the object type is "database". Other
   * types set nothing on the request.
   */
  private void setShutdownDBWarning(PageInfo pageInfo)
  {
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);

    if (obj.getObjectType().equals("database"))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      ResourceBundle recoveryBundle = getMsgBundle(pageInfo);
      Hashtable warnings = new Hashtable();

      warnings.put("titleText", commonBundle.getString("WARNING"));
      warnings.put(recoveryBundle.getString("WHOLE_DATABASE"),
                   recoveryBundle.getString("SHUTDOWN_DB"));
      request.setAttribute("messageType", "warning");
      request.setAttribute("msgBox", warnings);
    }
  }
}
