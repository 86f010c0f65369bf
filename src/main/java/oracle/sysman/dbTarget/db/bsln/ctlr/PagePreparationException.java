package oracle.sysman.dbTarget.db.bsln.ctlr;

import oracle.sysman.dbTarget.db.bsln.model.BSLNConstants;

/**
 * A failure while a baseline page was prepared; the page shows its message.
 */
public class PagePreparationException extends Exception
{
    public PagePreparationException(Throwable cause)
    {
        super(cause == null ? null : (cause.getMessage() != null ? cause.getMessage() : cause.toString()),
              cause);
    }

    /** Writes the failure and its cause to the baseline log. */
    public void logStackTrace()
    {
        BSLNConstants.s_log.error(getMessage(), getCause() != null ? getCause() : this);
    }
}
