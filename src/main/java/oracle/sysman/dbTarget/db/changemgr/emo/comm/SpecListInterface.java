package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * A list page of change manager specifications (baselines, comparisons, synchronizations) as its
 * table's data source reads it: the request, the kind of specification and the search.
 */
public interface SpecListInterface
{
	HttpServletRequest getRequestObject();

	ServletContext getContextObject();

	SpecType getSpecType();

	String getContextType();

	String getSearchType();

	String getSearchValue();

	Locale getLocale();
}
