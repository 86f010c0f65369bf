/*
 * Adapts a log4j Category to the HALogger interface by passing each message method to the category
 * call of the same severity. getLevel finds the effective log4j priority and turns it into a
 * number from 1 (debug) to 4 (error), then caches it.
 */
package oracle.sysman.emo.util;

import oracle.sysman.emo.hamanager.HALogger;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class EMLogger implements HALogger {

    
    public EMLogger(String loggerName) {
	this.em_logger = Category.getInstance(loggerName);	
    }

    /**
     * Class.toString() puts "class " before the fully qualified name, so this category name
     * differs from one built from getName().
     */
    public EMLogger(Class loggerclass) {
	this.em_logger = Category.getInstance(loggerclass.toString());	
    }

    public void debug (String str) {

	em_logger.debug(str);
	
    }

    public void info (String str) {

	em_logger.info(str);

    }
	
    public void warn (String str) {

	em_logger.warn(str);


    }
	
    public void error (String str) {

	em_logger.error(str);


    }

    public void error (String str, Throwable throwable) {

	em_logger.error(str, throwable);

    }
    
    public int getLevel () {

	// Once cached, the value stays fixed, so later priority changes on the category are not seen.
	if (_level != -1) {

	    return _level;

	}

	// walk up the parent chain when no priority is set
	Category category = em_logger;
	while (category != null && category.getPriority() == null) {

	    category = category.getParent();

	}

	Priority level = category.getPriority();
	
	// Priorities other than these four, such as FATAL, leave _level at -1, so the lookup runs
	// again on each call.
	if (level.toInt() == Priority.DEBUG_INT)	    
	    _level = 1;	
	else if (level.toInt() == Priority.INFO_INT)  
	    _level = 2; 	
	else if (level.toInt() == Priority.WARN_INT)     
	    _level = 3;	
	else if (level.toInt() == Priority.ERROR_INT ) 
	    _level = 4;
		
      return _level;

    }

    private Category em_logger = null;
    /**
     * -1 means no level has been mapped yet.
     */
    private int _level = -1;

}
