package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * A wizard bean that checks the input of its current step.
 */
public interface CMValidate
{
	/** Whether the step's input is valid; the bean keeps the messages of what is not. */
	boolean validated(HttpServletRequest request, ServletContext context);
}
