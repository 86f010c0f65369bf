/*
 * Declares, as interface constants, the page names of the patch advisor UI; each value is a
 * slash-separated path under database/pa, with the target selector search one level deeper under
 * targetSel. Such a name can be passed as pageName to PatchAdvisorUtil.getURL, which appends
 * URLUtil's form of it to the context path, servlet path and a slash.
 */
package oracle.sysman.db.pa.ui;

/** 
* This  <code>interface</code> interface declares page name literals used by 
* the patch advisor packages
*/

public interface PatchAdvisorPageNames 
{
//select component page

    public static final String ADVISOR_SEL_UPDT_COMPONENT_PAGE =
	"database/pa/selUpdtComponent";

    public static final String ADVISOR_TARGET_LIST_PAGE =
	"database/pa/targetList";

    public static final String ADVISOR_LIB_STEP_PROPS_PAGE =
	"database/pa/libStepParams";

    public static final String ADVISOR_CREDENTIALS_PAGE =
	"database/pa/credentials";

    public static final String ADVISOR_SCHEDULE_PAGE =
	"database/pa/schedule";

    public static final String ADVISOR_REVIEW_PAGE =
	"database/pa/review";

    public static final String ADVISOR_SEARCH_SOFT_COMP_PAGE =
	"database/pa/searchSoftComp";

    public static final String INTERMEDIATE_PAGE =
	"database/pa/intermediatePage";
	
    public static final String ADVISOR_FILE_UPLOAD_PAGE =
	"database/pa/fileUpload";
	
    public static final String README_PAGE = "database/pa/ReadMe";

//URL for target selector search

    public  static final String TARGET_SELECTOR_SEARCH_TARGET_PAGE =
	"database/pa/targetSel/searchTarget";
}
