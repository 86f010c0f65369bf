/*
 * Compares two XML DOM trees that describe database object definitions and builds a tree of
 * DiffTreeNode objects (Same, Modified, Inserted, Deleted) under a root made for the first tree,
 * counting the differences found. Construction does all the work: setUseSXML picks the tag names
 * for the SXML or the plain layout, then the recursive compare walks both trees' child lists side
 * by side and pairs elements by tag and NAME attribute. Siblings that opt into matching by
 * definition are paired by DOM hash through the CMDiff's CMDomHash instead. Partitioning elements
 * are routed to comparePartitioning, which pairs partitions by their high-bound values. Results
 * are read afterwards through getCMDiffTree and getDiffCount.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.util.HashMap;
import java.util.HashSet;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLPartitionsAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLText;

import org.apache.log4j.Category;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * The tag-name fields belong to each instance, but the resolver and the partition tag set are
 * static and shared by every instance; nothing in this class adds to the diff tree after the
 * constructor returns.
 */
class CMXMLDiff implements CMXSLParamNames
{
    //  Constructors for comparing 2 nodes
    //
    public CMXMLDiff(Node tree1, Node tree2, CMDiff cmdiff, boolean usingSXML)
    {
        // Both constructors lead into initialize, which runs the whole comparison before the
        // object is handed back.
        initialize(tree1, tree2, cmdiff, usingSXML);
    }

    /**
     * Treats both inputs as the plain, non-SXML layout.
     */
    public CMXMLDiff( Node tree1, Node tree2, CMDiff cmdiff)
	{	
        initialize(tree1, tree2, cmdiff, false);
	}

    //initialize global and print tags for use with either sxml or cxml
    //input xml - can be of type either sxml or cxml.
    //
    private void initialize(Node tree1, Node tree2, CMDiff cmdiff, boolean usingSXML)
    {
        setUseSXML(usingSXML);

        // s_partSet is static and filled only on the first construction, from the tag-name fields
        // set by setUseSXML just above, so that call must stay first. The five names are identical
        // in both modes, so one shared set serves SXML and CXML instances alike.
        if (s_partSet == null)
        {
            s_partSet = new HashSet(5);
            s_partSet.add(RANGE_PARTITIONING);
            s_partSet.add(HASH_PARTITIONING);
            s_partSet.add(LIST_PARTITIONING);
            s_partSet.add(GLOBAL_PARTITIONING);
            s_partSet.add(LOCAL_PARTITIONING);
        }

        // The count is reset before any compare call can raise it, and m_diff must be set before
        // compare because compare reads its equality test and option flags.
        setDiffCount(0);
        m_diff = cmdiff;
        try
        {
            // The root diff node wraps tree1, and compare adds tree1's own node (or a single leaf
            // result) beneath it, so the real results start one level down; compare only ever adds
            // to its third argument.
            m_diffRoot1 = new SameDiffTreeNode( tree1 );
            compare( tree1, tree2, m_diffRoot1, m_diffRoot2);
        }
        catch (Exception e)
        {
            // Any exception from the comparison is printed only when debug logging is on;
            // otherwise it is dropped, and the tree and count keep whatever was built before it.
            if (s_log.isDebugEnabled()) e.printStackTrace();
        }
    }

    /**
     * Set the tag names and paths used for getting values
     * @param   usingSXML is SXML document.
     */
    public void setUseSXML(boolean usingSXML)
    {
        // The resolver is static and reassigned on every call, so all instances use the one set
        // last; every XPath with the sxml: prefix depends on it.
        s_resolver = CMXMLUtils.getSXMLResolver(); //define sxml namespace

        // Partitioning names stay unprefixed because s_partSet and getPartitioningType compare
        // them with getTagName results, while the list, column and Q-prefixed names carry sxml:
        // for use in XPath strings.
        if (usingSXML)
        {
            PARTCOLS = "sxml:COL_LIST";              
            PARTCOLS_ITEM = "sxml:COL_LIST_ITEM";    
            PART_LIST = "sxml:PARTITION_LIST";       
            PART_LIST_ITEM = "sxml:PARTITION_LIST_ITEM";     

            HIBOUNDVAL = "sxml:VALUES";                  
            
            X_PART_LIST_ITEM = XMLPartitionsAccessor.SX_PART_LIST_ITEM;             
            X_COMP_BASE = XMLPartitionsAccessor.SX_COMP_BASE;                       

            RANGE_PARTITIONING = "RANGE_PARTITIONING";    
            CONDITION = "CONDITION";                       
            GLOBAL_PARTITIONING = "GLOBAL_PARTITIONING";  
            HASHPARTTS_LIST = "sxml:PARTITION_LIST";          
            HASH_PARTITIONING = "HASH_PARTITIONING";      
            HASH_SUBPARTITIONING = "HASH_SUBPARTITIONING";  
            LIST_PARTITIONING = "LIST_PARTITIONING";      
            LIST_SUBPARTITIONING = "LIST_SUBPARTITIONING";  
            LOCAL_PARTITIONING = "LOCAL_PARTITIONING";    
            PARTTYPE = "LOCAL_PARTITIONING";              
            QUERY = "SUBQUERY";
            SOURCE = "WHEN_CONDITION";                    
            TEXT = "CALL_PROCEDURE";                      
            TRIGGER_BODY = "PLSQL_BLOCK";                 
            // XML_TYPE is set only here; getPartitioningType reads it to map every
            // LOCAL_PARTITIONING element to T_LOCAL_SXML.
            XML_TYPE = SXML;

            QRANGE_PARTITIONING	= "sxml:RANGE_PARTITIONING";
            QHASH_PARTITIONING		= "sxml:HASH_PARTITIONING";
            QHASH_SUBPARTITIONING	= "sxml:HASH_SUBPARTITIONING";
            QLIST_PARTITIONING	= "sxml:LIST_PARTITIONING";
            QLIST_SUBPARTITIONING	= "sxml:LIST_SUBPARTITIONING";
        }
        else
        {
            // In the plain layout PARTTYPE names a child element whose text gives the kind of
            // local partitioning.
            PARTCOLS = "PARTCOLS";               
            PARTCOLS_ITEM = "PARTCOLS_ITEM";     
            PART_LIST = "PART_LIST";             
            PART_LIST_ITEM = "PART_LIST_ITEM";   

            HIBOUNDVAL = "HIBOUNDVAL";               
            
            X_PART_LIST_ITEM = XMLPartitionsAccessor.X_PART_LIST_ITEM;              
            X_COMP_BASE = XMLPartitionsAccessor.X_COMP_BASE;                        
    
            RANGE_PARTITIONING = "RANGE_PARTITIONING"; 
            CONDITION = "CONDITION";           
            GLOBAL_PARTITIONING = "GLOBAL_PARTITIONING";
            HASHPARTTS_LIST = "HASHPARTTS_LIST";        
            HASH_PARTITIONING = "HASH_PARTITIONING";    
            HASH_SUBPARTITIONING = "HASH_SUBPARTITIONING";
            LIST_PARTITIONING = "LIST_PARTITIONING";    
            LIST_SUBPARTITIONING = "LIST_SUBPARTITIONING";
            LOCAL_PARTITIONING = "LOCAL_PARTITIONING";   
            PARTTYPE = "PARTTYPE";                       
            QUERY = "QUERY";
            SOURCE = "SOURCE"; 
            TEXT = "TEXT";      
            TRIGGER_BODY = "TRIGGER_BODY";

            // Without a namespace the Q-prefixed names equal the plain ones, so the same
            // path-building code serves both layouts.
            QRANGE_PARTITIONING	= "RANGE_PARTITIONING";
            QHASH_PARTITIONING		= "HASH_PARTITIONING";
            QHASH_SUBPARTITIONING	= "HASH_SUBPARTITIONING";
            QLIST_PARTITIONING	= "LIST_PARTITIONING";
            QLIST_SUBPARTITIONING	= "LIST_SUBPARTITIONING";
        }
    }

    /**
     * A fileNo of 1 gives the tree built from the first input; any other value returns
     * m_diffRoot2.
     */
    public DiffTreeNode getCMDiffTree(int fileNo)
    {
        return (fileNo == 1)?m_diffRoot1:m_diffRoot2;
    }
    
    /**
     * Top-level entry: skipDef is false, so partitioning elements get partition-aware handling.
     */
    private void compare( Node root1, Node root2, DiffTreeNode diffRoot1,
                          DiffTreeNode diffRoot2)
                          throws Exception
    {
        compare(root1, root2, diffRoot1, diffRoot2, /*skipDef*/false);
    }

    /**
     * Passes root2 as the destination node that InsertedDiffTreeNode receives when root1 has no
     * counterpart.
     */
    private void compare( Node root1, Node root2, DiffTreeNode diffRoot1,
                          DiffTreeNode diffRoot2, boolean skipDef)
                          throws Exception
    {
        compare(root1, root2, diffRoot1, diffRoot2, skipDef, root2);
    }
    
    /**
     * Recursively compares root1 with root2 and adds results under diffRoot1. A node found only in
     * the first tree becomes an InsertedDiffTreeNode, a node found only in the second becomes a
     * DeletedDiffTreeNode, and differing leaves become a ModifiedDiffTreeNode that holds the
     * second node. skipDef true turns off the partitioning dispatch and lets pairs of definition
     * elements be passed over.
     */
    private void compare( Node root1, Node root2, DiffTreeNode diffRoot1,
                          DiffTreeNode diffRoot2, boolean skipDef, Node destNode)
                          throws Exception
    {
        if( diffRoot1 == null )
            throw new NullPointerException();

        DiffTreeNode diffChild1 = null;

        // With both nodes missing there is nothing to record.
        if( root1 == null && root2 == null )
            return;
          
        if( root1 == null )
        {
            // A lone text node whose untrimmed value is exactly UNAVAILABLE is dropped instead of
            // reported; the same text with surrounding whitespace is still reported.
            if ( (root2.getNodeType() == Node.TEXT_NODE) && 
                 ("UNAVAILABLE".equals(((XMLText)root2).getNodeValue())))
                return;

            // Present only in the second tree: recorded as deleted and counted once, however large
            // its subtree.
            diffChild1 = new DeletedDiffTreeNode(root2);
            diffRoot1.add( diffChild1 );
            diffChild1.setParentDiffDesc();
            incrDiffCount();
            return;
        }
        else if( root2 == null )
        {
            if ( (root1.getNodeType() == Node.TEXT_NODE) && 
                 ("UNAVAILABLE".equals(((XMLText)root1).getNodeValue())))
                return;
        
            // Present only in the first tree: recorded as inserted with destNode as its
            // destination and counted once.
            diffChild1 = new InsertedDiffTreeNode(root1, destNode);
            diffRoot1.add( diffChild1 );
            diffChild1.setParentDiffDesc();
            incrDiffCount();
            return;
        }
        
        // check partitioning
        //
        if( !skipDef &&
            comparingPartitioning(root1, root2) )
        {
            // A partitioning pair is handed over whole; comparePartitioning calls back into
            // compare with skipDef true, so this check does not fire again on the same pair and
            // loop.
            comparePartitioning((XMLElement)root1, (XMLElement)root2,
                                diffRoot1, diffRoot2, destNode);
            return;
        }
        
        // Null child lists count as empty through the zero lengths set below.
        NodeList childrenList1 = root1.getChildNodes();
        NodeList childrenList2 = root2.getChildNodes();

        int length1 = 0;
        int length2 = 0;

        if( childrenList1 != null )
            length1 = childrenList1.getLength();
        if( childrenList2 != null )
            length2 = childrenList2.getLength();
        
        // Two childless nodes are compared as leaves. Text uses a trimmed comparison, or a logical
        // SQL comparison when logical compare is on and both parents carry the same source-style
        // tag. Any other node kind goes to CMDiff.equals.
        if( length1 == 0 && length2 == 0 )
        {
            boolean leafMatched = false;
            if(root1.getNodeType() == Node.TEXT_NODE &&
                    root2.getNodeType() == Node.TEXT_NODE )
            {
                if(getLogicalCompare() && 
                    isSourceTypeNodes(root1.getParentNode(), root2.getParentNode()))
                    leafMatched = logicalSQLTextNodeMatched((XMLText)root1, (XMLText)root2);
                else
                    leafMatched = textNodeMatched((XMLText)root1, (XMLText)root2);
            }
            else
                leafMatched = m_diff.equals(root1,root2);

            if (leafMatched)
            {
                diffChild1 = new SameDiffTreeNode(root1);
                diffRoot1.add(diffChild1);
            }
            else
            {
                // A mismatch is always recorded, but it is not counted when the node's grandparent
                // is named STATISTICS, so text inside <STATISTICS><X> changes the tree but not
                // getDiffCount; nodes with fewer than two ancestors are always counted.
                if (root1.getParentNode() == null || 
                    root1.getParentNode().getParentNode() == null || 
                    !root1.getParentNode().getParentNode().getNodeName().equals("STATISTICS"))
                    incrDiffCount();
                
                // The modified node for the first tree carries a ModifiedDiffTreeNode for the
                // second tree's node as its counterpart.
                diffChild1 = new ModifiedDiffTreeNode(root1);
                ((ModifiedDiffTreeNode) diffChild1).setModifiedNode(new ModifiedDiffTreeNode(root2));
                diffRoot1.add( diffChild1 );

                diffChild1.setParentDiffDesc();
            }
            return;
        }

        // A node with children gets a Same node that serves as the parent of all child results,
        // even when every child differs.
        diffChild1 = new SameDiffTreeNode(root1);
        diffRoot1.add(diffChild1);

        Node n1 = null;
        Node n2 = null;
        DiffTreeNode diffChild = null;
        int loopcount = 0;
        //walk both child lists side by side
        int i = 0;
        int j = 0;
        // i indexes the first tree's children and j the second's; every pass advances at least one
        // of them, so the loop runs at most length1 + length2 times.
        while( i< length1 || j < length2 )
        {
            n1 = null;
            n2 = null;
            if (i < length1)
                n1 = childrenList1.item(i);
            if (j < length2)
                n2 = childrenList2.item(j);
            
            if (n1 != null && n2 != null) // both not null
            {
                int t1 = n1.getNodeType();
                int t2 = n2.getNodeType();
                
                // With two elements, the inner loop keeps pairing consecutive first-list elements
                // against the second list from j onward, until the first list yields a non-element
                // (mbd set) or either list runs out.
                if (t1 == Node.ELEMENT_NODE && t2 == Node.ELEMENT_NODE)
                {
                    // If all children of a node in both sets are elements 
                    // then we will determine matching nodes in the two 
                    // sets by matching on name[,NAME-value].
                    int newj = 0;  // reference to index for returned node
                    boolean mbd = false;
                    
                    //this loop may not be exhausted if mbd with n1 is true
                    while(i<length1 && j<length2) 
                    {
                        n1=childrenList1.item(i);
                        
                        // Breaking here returns the non-element to the outer loop's type checks,
                        // and mbd stops the leftover marking that follows the inner loop.
                        if (n1.getNodeType() != Node.ELEMENT_NODE)
                        {
                            mbd = true;
                            break;
                        }
                        
                        //check names (exact order)
                        try
                        {
                            // findMatch gives the first index at or after j holding an element
                            // with the same tag and, where both carry NAME, the same NAME. When
                            // the cast fails, the state is printed and newj keeps its earlier
                            // value.
                            newj = findMatch((XMLElement)n1, childrenList2, length2, j);
                        }
                        catch( ClassCastException cce )
                        {
                            System.out.println( "ClassCastException: " );
                            System.out.println( " root1: " );
                            ((XMLNode)root1).print( System.out );
                            System.out.println( " n1: " );
                            ((XMLNode)n1).print( System.out );
                            System.out.println( " length1 = " + length1 );
                            System.out.println( " i = "+i );

                            System.out.println( " root2: " );
                            ((XMLNode)root2).print( System.out );
                            System.out.println( " length2 = " + length2 );
                            System.out.println( " j = "+j );
                        }
                        // Example: second-list elements [A, B, C] with j at 0 and n1 matching C
                        // give newj 2, so A and B are recorded as deleted and n1 is then compared
                        // with C.
                        if (newj >= j)	
                        {
                            if (newj > j)
                            { // deleted at position j..(j+1)..(newj-1)
                                for (;j<newj;j++)
                                {
                                    Node insNode = childrenList2.item(j);
                                    // Whitespace-only text in the skipped gap is passed over and
                                    // not counted; non-blank text there is deleted.
                                    if (insNode.getNodeType() == Node.TEXT_NODE &&
                                        "".equals(insNode.getNodeValue().trim()))
                                        continue;
                                    diffChild = new DeletedDiffTreeNode(insNode);
                                    diffChild1.add(diffChild);
                                    diffChild.setParentDiffDesc();
                                    incrDiffCount();
                                }
                            }
                            n2 = childrenList2.item(j);
                            // When the pair opts into definition matching, both complete child
                            // lists, from index 0, go to compareMatchByDefinition, and this call
                            // returns, which ends the positional walk for this parent.
                            if (matchByDefinition((XMLElement)n1, (XMLElement)n2))
                            {
                                boolean reportNameDiff = reportNameDiff((XMLElement)n1, (XMLElement)n2);
                                compareMatchByDefinition(childrenList1, childrenList2, length1, length2,
                                                         diffChild1, null, reportNameDiff, n1);
                                return;
                            }
                            else if (skipDef && bothDefinitionNodes((XMLElement)n1, (XMLElement)n2))
                            { // definition nodes are not checked but count as matching
                                // Under skipDef, two elements that are both marked
                                // COMPUTE_CONSTR_DEF="TRUE" are passed over and get no diff node
                                // at all.
                                i++; j++;
                                continue; // matching nodes for n1/n2, but not appending as discrepancies
                            }
                            // A matched pair is compared recursively, and its results nest under
                            // diffChild1.
                            compare(n1, n2, diffChild1, /*diffChild2*/null, skipDef, root2);		 
                            i++;j++;
                        }
                        else{ // n1 is inserted ahead of j
                            // No match from j onward means n1 exists only in the first tree; j
                            // stays where it is, so the same second-list element is tried against
                            // the next n1.
                            diffChild = new InsertedDiffTreeNode(n1, root2);
                            diffChild1.add(diffChild);
                            diffChild.setParentDiffDesc();
                            incrDiffCount(); 
                            i++;
                        }
                    } 

                    // mark all remaining children as inserted/deleted
                    if (!mbd) { 
                        // After one list runs out, the rest of the first list is inserted and the
                        // rest of the second is deleted; every node is recorded, but nodes named
                        // STATISTICS are not counted. Whitespace-only text is not filtered out
                        // here.
                        for (;i<length1;i++) // inserted
                        {
                            Node insNode = childrenList1.item(i);
                            diffChild = new InsertedDiffTreeNode(insNode, root2);
                            diffChild1.add(diffChild);
                            diffChild.setParentDiffDesc();	
                            if (!insNode.getNodeName().equals("STATISTICS"))
                                incrDiffCount();
                        }
                        for (; j<length2;j++) // deleted
                        {
                            Node insNode = childrenList2.item(j);
                            diffChild = new DeletedDiffTreeNode(insNode);
                            diffChild1.add(diffChild);
                            diffChild.setParentDiffDesc();
                            if (!insNode.getNodeName().equals("STATISTICS"))
                                incrDiffCount();
                        }
                    }
                }
                else if (t1 == Node.TEXT_NODE && t2 != Node.TEXT_NODE)
                {//insert/delete   text/comments
                    // skip over non-element nodes, we're looking
                    // for the next element
                    if (!"".equals(((Text)n1).getNodeValue().trim()))
                    {
                        // Text facing a non-text node: non-blank text is recorded as inserted,
                        // blank text is skipped silently, and only i moves, so the non-text node
                        // waits for the next pass.
                        diffChild = new InsertedDiffTreeNode(n1, root2);
                        diffChild1.add(diffChild);
                        diffChild.setParentDiffDesc();
                        incrDiffCount();
                    }
                    i++;
                }
                else if (t1!= Node.TEXT_NODE && t2 == Node.TEXT_NODE)
                { // skip over like the "if"
                    // Mirror case: non-blank text found only in the second tree is deleted, and
                    // only j moves.
                    if (!"".equals(((Text)n2).getNodeValue().trim()))
                    {
                        diffChild = new DeletedDiffTreeNode(n2);
                        diffChild1.add(diffChild);
                        diffChild.setParentDiffDesc();
                        incrDiffCount();
                    }
                    j++;
                }
                else // any other pair of nodes
                {   // compare these directly
                    // Any other pair, such as two text nodes or an element against a comment, is
                    // compared in place and both indexes advance.
                    compare(n1, n2, diffChild1, /*diffChild2*/null, skipDef, root2);
                    i++;j++;
                }
            }
            else if (n1 != null)
            {	//start position of inserted (ran out of j)
                // Second list exhausted: each remaining first-list node is inserted and counted,
                // unless root2's parent is named STATISTICS.
                diffChild = new InsertedDiffTreeNode(n1, root2);
                diffChild1.add(diffChild);
                diffChild.setParentDiffDesc();
                if( root2.getParentNode() == null || 
                    !root2.getParentNode().getNodeName().equals("STATISTICS"))
                    incrDiffCount();
                i++;
            }
            else if (n2 != null)
            {	 //start position of deleted (ran out of i)
                // First list exhausted: each remaining second-list node is deleted, with the same
                // STATISTICS exemption from counting.
                diffChild = new DeletedDiffTreeNode(n2);
                diffChild1.add(diffChild);
                diffChild.setParentDiffDesc();
                if( root2.getParentNode() == null || 
                    !root2.getParentNode().getNodeName().equals("STATISTICS"))
                    incrDiffCount();
                j++;
            }
        }
    } 
    
    /**
     * Counted differences only; changes recorded under STATISTICS without counting are not
     * included.
     */
    protected int getDiffCount()
    {      
        return m_diffs_found;
    }

    private void setDiffCount(int diffs)
    {
        m_diffs_found = diffs;
    }

    private void incrDiffCount()
    { 
        m_diffs_found++;
    }
    
    private void decrDiffCount()
    { 
        m_diffs_found--;
    }

    //check if the node is a check constraint list item
    //node could be either the child of a list1/list2 item or could be 
    //one of them
    private boolean getChildLogicalCompare(Node n)
    {
        // True only for CHECK_CONSTRAINT_LIST_ITEM elements while logical compare is on; it sets
        // the shared hasher's logical mode node by node before that node is hashed.
        return getLogicalCompare() && n != null && n.getNodeType() == Node.ELEMENT_NODE &&
            CHECK_CONSTRAINT_LIST_ITEM.equals(((XMLElement)n).getTagName());
    }
    
    /**
     * Pairs siblings by content hash instead of position: each first-list node takes the first
     * second-list node with an equal hash that no earlier node has taken. Example: hashes [A, B,
     * A] against [A, A] pair 0 with 0 and 2 with 1, record node 1 as inserted and delete nothing.
     * Every diff node goes directly under diffRoot1.
     */
    private void compareMatchByDefinition(NodeList list1, NodeList list2, int length1, int length2,
                                          DiffTreeNode diffRoot1, DiffTreeNode diffRoot2,
                                          boolean reportNameDiff, Node destNode)
    {
        boolean [] matched1 = new boolean[length1];
        boolean [] matched2 = new boolean[length2];
        byte [][] hashes2 = new byte[length2][];
        HashMap attrDiffHash = new HashMap(length1);
        // dh is the CMDiff's own hasher; its logical-compare flag is switched before each node is
        // hashed and keeps the last setting afterwards.
        CMDomHash dh = m_diff.m_dh;
        //hash2[]
        for (int j=0; j<length2; j++)
        {
            Node n2 = list2.item(j);
            dh.setLogicalCompare(getChildLogicalCompare(n2));
            hashes2[j] = dh.getDOMHash(n2, true);
        }

        //hash a node from 1 and compare with 2's hashes, marks both elems
        for (int i=0; i<length1; i++)
        {
            Node n1 = list1.item(i);
            dh.setLogicalCompare(getChildLogicalCompare(n1));
            byte[] hash1 = dh.getDOMHash(n1, true);
 		for (int j=0; j<length2; j++)
            {
                //dont compare this n2 node if its been taken before 
                if (!matched2[j] && CMDomHash.hashValueEquals(hash1, hashes2[j]))
                {
                    matched1[i] = true;
                    matched2[j] = true;
                    // The map records each pairing from i to j for the second pass; a key exists
                    // exactly where matched1[i] is true, so the lookup below always finds one.
                    attrDiffHash.put(new Integer(i), new Integer(j));
                    break;
                }
            }
        }
	
        //all the nodes are hashed and matched.
        //Go thru matched1 and compare each matched pair; 
        //a differing NAME is reported as a modification
	DiffTreeNode diffChild = null;
        for (int i=0; i<length1; i++)
        {
            if (matched1[i])
            {
                Node n1 = list1.item(i);
                Integer indexKey = new Integer(i);
                int index = ((Integer)attrDiffHash.get(indexKey)).intValue();

                Node n2 = list2.item(index);	
                boolean nameDiff = false;
                
                // Node type 1 is ELEMENT_NODE. NAMEs are compared trimmed, and a differing NAME
                // writes n1's NAME into n2 as TARGET_NAME, which changes the second DOM whether or
                // not the difference is reported.
                if (n1.getNodeType() == 1 && n2.getNodeType() == 1)
                {
                    String s1 = ((XMLElement)n1).getAttribute("NAME");
                    String s2 = ((XMLElement)n2).getAttribute("NAME");
                    if (s1!=null && s2 !=null && !s1.trim().equals(s2.trim()))
                    {
                        if (reportNameDiff)
                            nameDiff = true;
                        String name1 = s1;
                        ( (XMLElement)n2 ).setAttribute("TARGET_NAME", name1);
                        diffChild = new ModifiedDiffTreeNode(n1);
                        ( (ModifiedDiffTreeNode)diffChild ).setModifiedNode(new ModifiedDiffTreeNode(n2));
                    }
                }
                // Unless reportNameDiff allowed it, the Modified node built above is replaced, so
                // a renamed but otherwise equal definition shows as Same and is not counted.
                if (!nameDiff)
                    diffChild = new SameDiffTreeNode( n1 );
                
                diffRoot1.add( diffChild );
                if (nameDiff)
                {
                    diffChild.setParentDiffDesc();
                    incrDiffCount();
                }

                try
                {
                    // The pair is then compared in full with skipDef true; that call adds its own
                    // node for n1 next to the one above under diffRoot1, not beneath it.
                    compare(n1, n2, diffRoot1, null, /*skipDef*/true, destNode);
                }
                catch (Exception e)
                {
                    if (s_log.isDebugEnabled())
                        e.printStackTrace();
                }
            }
            else{//node from list1 was not matched to any in list2
                // A first-list node with no hash match is inserted, with the parent of the second
                // list's first item as its destination.
                diffChild = new InsertedDiffTreeNode(list1.item(i), list2.item(0).getParentNode());
                diffRoot1.add(diffChild);
                diffChild.setParentDiffDesc();
                incrDiffCount();
            }
        }
	
        //walk through matched2 for false instances
	for (int j=0; j<length2; j++)
        {
            // Second-list nodes that no first-list node took are recorded as deleted and counted.
            if (!matched2[j])
            {
                diffChild = new DeletedDiffTreeNode(list2.item(j));
                diffRoot1.add(diffChild);
                diffChild.setParentDiffDesc();
                incrDiffCount();
            }
        }
    }
    
    /**
     * Handles a pair of partitioning elements. If the types differ, or the partitioning columns
     * differ, or for hash and global hash the tablespace differs, the whole element is replaced:
     * one inserted and one deleted, counting two. Otherwise the children are compared with skipDef
     * true, either positionally or with partitions paired by high-bound value.
     */
    private void comparePartitioning(XMLElement root1, XMLElement root2,
                                     DiffTreeNode diffRoot1, DiffTreeNode diffRoot2, Node destNode)
    throws Exception
    {
        int partType = getPartitioningType(root1);
        // T_UNKNOWN never counts as equal, so for example a GLOBAL_PARTITIONING with neither range
        // nor hash content is always replaced, even against an identical one.
        boolean partTypeEqual = (partType != T_UNKNOWN) &&
                                (partType == getPartitioningType(root2));

        // partitioning type differed, column list differed, hashpartition tablespace differed
        // insert/delete convention
        if (!partTypeEqual ||
            !(partColsEqual(root1, root2, partType) || partType == T_LOCAL_SXML) ||  
            !((partType != T_HASH && partType != T_GLOBAL_HASH) || 
               hashPartTSListEquals(root1, root2, partType))) // this function handles sxml path for hash part
        {
            DiffTreeNode diffChild1 = new InsertedDiffTreeNode(root1, destNode);
            diffRoot1.add(diffChild1);
            diffChild1.setParentDiffDesc();
            incrDiffCount();

            DiffTreeNode diffChild2 = new DeletedDiffTreeNode(root2);
            diffRoot1.add(diffChild2);
            diffChild2.setParentDiffDesc();
            incrDiffCount();
            return;
        }
      
        // simple case for ignore high values
        if ((getIgnoreHighValues() && (isRangePartType(partType) || isListPartType(partType))) ||
             (partType == T_LOCAL_SXML))
        {
          
            // With high values ignored, range and list partitions get a plain positional
            // comparison; SXML local partitioning always takes this path.
            if (partType == T_LOCAL_SXML)
                System.out.println("Comparing local partition definition." );
            // skipDef true stops compare from sending this same pair back here.
            compare(root1, root2, diffRoot1, diffRoot2, /*skipDef*/true, destNode);
            return;
        }

        // hash, global hash and local hash are compared directly
        if (partType == T_HASH || partType == T_LOCAL_HASH || 
            partType == T_GLOBAL_HASH)
        {
            // Hash partitions carry no high bounds, so they are compared positionally.
            compare(root1, root2, diffRoot1, diffRoot2, /*skipDef*/true, destNode);
        }
        else if (partType == T_RANGE || partType == T_LOCAL_RANGE ||
                 partType == T_LIST || partType == T_LOCAL_LIST)
        {
            // Range and list partitions are paired by the high-bound value of the items at
            // X_PART_LIST_ITEM, so reordered partitions still line up.
            comparePartMatchByHiboundVal(root1, root2, diffRoot1, diffRoot2, X_PART_LIST_ITEM, destNode);
        }
        // global range partitioning
        else if (partType == T_GLOBAL_RANGE)
        {
            System.out.println("Comparing global range partition definition." );
            // Global range items sit one level deeper, under the range partitioning child, which
            // is why the path is longer.
            comparePartMatchByHiboundVal(root1, root2, diffRoot1, diffRoot2, 
                QRANGE_PARTITIONING + "/" + X_PART_LIST_ITEM, destNode);
        }
        else if ( (partType == T_RANGE_LIST_SUBPART) || (partType == T_RANGE_HASH_SUBPART) || 
                  (partType == T_LOCAL_RANGE_LIST_SUBPART) || (partType == T_LOCAL_RANGE_HASH_SUBPART))
        {
            // Composite range partitions are paired through their subpartitioning base items.
            compareCompPartMatchByHiboundVal(root1, root2, diffRoot1, diffRoot2, partType, destNode);
        }
    }

    //compare composite partitions by the hibound values of their subpartitions
    private void compareCompPartMatchByHiboundVal(XMLElement p1, XMLElement p2, DiffTreeNode diffRoot1,
                                                  DiffTreeNode diffRoot2, int type, Node destNode)
    {
        String xpath = null;
        // Hash subpartitioning is checked before list subpartitioning. For any other type xpath
        // stays null and nothing is compared or recorded; in SXML mode a range-hash pair uses
        // sxml:HASH_SUBPARTITIONING followed by / and X_COMP_BASE.
        if ((type == T_RANGE_HASH_SUBPART) || (type == T_LOCAL_RANGE_HASH_SUBPART))
            xpath = QHASH_SUBPARTITIONING;
        else if ((type == T_RANGE_LIST_SUBPART) || (type == T_LOCAL_RANGE_LIST_SUBPART))
            xpath = QLIST_SUBPARTITIONING;

        if (xpath != null)
        {            
            xpath += "/" + X_COMP_BASE;
            comparePartMatchByHiboundVal(p1, p2, diffRoot1, diffRoot2, xpath, destNode);
        }
    }

    //compare range, list partition using hibound values
    private void comparePartMatchByHiboundVal(XMLElement p1, XMLElement p2, DiffTreeNode diffRoot1,
                                              DiffTreeNode diffRoot2, String xpath, Node destNode)
    {
        // Pairs the partition items selected by xpath under p1 and p2 by trimmed high-bound text,
        // and the first untaken match wins. Example: bounds ["10","20"] against ["20"," 10"] pair
        // 0 with 1 and 1 with 0, so a change of order alone adds no difference. A list that cannot
        // be selected counts as empty.
        NodeList list1 = null;
        NodeList list2 = null;
    
        try
        {
            System.out.println("Selecting partition lists using: "+xpath);
            list1 = p1.selectNodes(xpath, s_resolver);
            list2 = p2.selectNodes(xpath, s_resolver);
        }
        catch (Exception e)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug(e.getMessage());
            }
        }

        int length1 = 0, length2 = 0;
        if (list1 != null)
        {
            length1 = list1.getLength();
            System.out.println("length1 is "+length1);
        }
        else
        {
            System.out.println("list1 not found, xpath = "+xpath+", p1 is:");
        }
        try
        {
            p1.print(System.out);
        }
        catch (Exception e) { }
    
        if (list2 != null)
        {
            length2 = list2.getLength();
            System.out.println("length2 is "+length2); 
        }
        else
        {
            System.out.println("list2 not found, xpath = "+xpath+", p2 is:");
        }
        try
        {
            p2.print(System.out);
        }
        catch (Exception e) { }

        // The arrays are sized from the lengths, which stay 0 when a selection failed, so the
        // loops below do nothing for that side.
        boolean [] matched1 = new boolean[length1];
        boolean [] matched2 = new boolean[length2];
        String [] hibounds1 = new String[length1];
        String [] hibounds2 = new String[length2];
        HashMap attrDiffHash = new HashMap(length1);

        for (int j=0; j<length2; j++)
        {
            Node n2 = list2.item(j);
            try
            {
                // A bound that cannot be read stays null and never matches, so its item ends up
                // inserted or deleted.
                hibounds2[j] = CMXMLUtils.selectTextValue((XMLElement)n2, HIBOUNDVAL);
                System.out.println("list2["+j+"] hibound is: "+hibounds2[j]);
            }
            catch (Exception e)
            {
            }
        }

        for (int i=0; i<length1; i++)
        {
            Node n1 = list1.item(i);
            try
            {
                hibounds1[i] = CMXMLUtils.selectTextValue((XMLElement)n1, HIBOUNDVAL);
                System.out.println("list1["+i+"] hibound is: "+hibounds1[i]);
            }
            catch (Exception e)
            {
            }
            for (int j=0; j<length2; j++)
            {
                if (matched2[j])
                { 
                    System.out.println("Continuing because matched2["+j+"]");
                    continue;
                }
                // compareStrings trims both sides, so whitespace around a bound makes no
                // difference.
                if (hibounds1[i] != null && hibounds2[j] != null &&
                    0 == compareStrings(hibounds1[i], hibounds2[j]))
                {
                    matched1[i] = true;
                    matched2[j] = true;
                    attrDiffHash.put(new Integer(i), new Integer(j));
                    break;
                }
            }
        }
    
    
        //all the nodes are matched by hibound value.
        //Go thru matched1 and compare each matched pair
        DiffTreeNode diffChild = null; 
        for (int i=0; i<length1; i++)
        {
            if (matched1[i])
            {
                Node n1 = list1.item(i);
                int index = ((Integer)attrDiffHash.get(new Integer(i))).intValue();
                Node n2 = list2.item(index);
                // A matched partition is recorded as Same and then compared in full with skipDef
                // true; that compare adds its own node for n1 as a sibling of this one.
                diffRoot1.add(new SameDiffTreeNode(n1));
            
                try
                {
                    System.out.println("Comparing partitions at position "+i);
                    compare(n1, n2, diffRoot1, null, /*skipDef*/true, destNode);
                }
                catch (Exception e)
                {
                    if (s_log.isDebugEnabled())
                        e.printStackTrace();
                }
            }
            else{//node from list1 was not matched to any in list2
                // When the second list is empty there is no parent to borrow, so destNode serves
                // as the destination.
                diffChild = new InsertedDiffTreeNode(list1.item(i),
                    (length2 > 0) ? list2.item(0).getParentNode() : destNode);
                diffRoot1.add(diffChild);
                diffChild.setParentDiffDesc();
                incrDiffCount();
            }
        }
    
        //walk through matched2 for false instances
        for (int j=0; j<length2; j++)
        {
            if (!matched2[j])
            {
                diffChild = new DeletedDiffTreeNode(list2.item(j));
                diffRoot1.add(diffChild);
                diffChild.setParentDiffDesc();
                incrDiffCount();
            }
        }
    }

    private boolean partColsEqual(XMLElement p1, XMLElement p2, int partType)
    {
        // Local range types, SXML local included, skip the column check; local hash and local list
        // do not skip it. Global types read their columns under the range or hash child. A missing
        // column list on either side, or any exception, gives false, and range composites must
        // also match on their subpartition column lists.
        if (isLocalPartType(partType)) return true;
        boolean equal = false;
        try
        {
            String prefix = PARTCOLS;
            if (partType == T_GLOBAL_HASH)
                prefix = QHASH_PARTITIONING + "/" + PARTCOLS;
            if (partType == T_GLOBAL_RANGE)
                prefix = QRANGE_PARTITIONING + "/" + PARTCOLS;

            Node partCols1 = p1.selectSingleNode(prefix, s_resolver);
            Node partCols2 = p2.selectSingleNode(prefix, s_resolver);
            if (partCols1 != null && partCols2 != null)
                equal = m_diff.equals(partCols1, partCols2);

            if (equal)
            {
                // now check special columns for composite partitions
                String xpath = null;
                if ((partType == T_RANGE_HASH_SUBPART) || (partType == T_LOCAL_RANGE_HASH_SUBPART))
                    xpath = QHASH_SUBPARTITIONING;
                else if ((partType == T_RANGE_LIST_SUBPART) || (partType == T_LOCAL_RANGE_LIST_SUBPART))
                    xpath = QLIST_SUBPARTITIONING;

                if (xpath != null)
                {
                    xpath += "/" + PARTCOLS;
    
                    partCols1 = p1.selectSingleNode(xpath, s_resolver);
                    partCols2 = p2.selectSingleNode(xpath, s_resolver);
    
                    equal = m_diff.equals(partCols1, partCols2);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace( System.out );
            if (s_log.isDebugEnabled())
            {
                s_log.debug(e.getMessage());
            }
        }

        return equal;
    }

    /**
     * Compares the TABLESPACE text under each side's segment-attributes node; comparePartitioning
     * calls this only for T_HASH and T_GLOBAL_HASH. No tablespace on either side, which includes a
     * missing node on either side, counts as equal; one missing or different text counts as
     * unequal, and an exception gives false.
     */
    private boolean hashPartTSListEquals(XMLElement p1, XMLElement p2, int type)
    {
        try
        {
            String xpath = null;
            String ts1 = null;
            String ts2 = null;
          
            if (type==T_HASH || type==T_GLOBAL_HASH)
            {
                xpath  = HASHPARTTS_LIST;
                
                xpath = "sxml:PARTITION_LIST/sxml:PARTITION_LIST_ITEM/sxml:SEGMENT_ATTRIBUTES";
            }
            
            XMLNode pliNode1 = CMXMLUtils.getNode(p1, xpath);
            XMLNode pliNode2 = CMXMLUtils.getNode(p2, xpath);    
            
            if (pliNode1 != null && pliNode2 != null)
            {
                ts1 = CMXMLUtils.selectTextValue(pliNode1, "sxml:TABLESPACE");
                
                ts2 = CMXMLUtils.selectTextValue(pliNode2, "sxml:TABLESPACE");  
            } 
            
            // no tablespace on either side counts as equal
            if(ts1==null && ts2==null){
                return true;
            }
            else
                return (ts1!=null && ts2!=null && ts1.equals(ts2));
          
        }
        catch (Exception e)
        {
            System.out.println("Some exception caught in hashpartTs"+ e.getMessage());
            if (s_log.isDebugEnabled())
            {
                s_log.debug(e.getMessage());
            }
            return false;
        }
    }

    /**
     * Used by compare; it is true when both tags are in s_partSet even if the tags differ, so
     * RANGE against HASH still reaches comparePartitioning, which replaces the element. s_partSet
     * must already have been built by initialize.
     */
    private static boolean comparingPartitioning(Node n1, Node n2)
    {
        if (n1.getNodeType() == Node.ELEMENT_NODE && n2.getNodeType() == Node.ELEMENT_NODE)
        {
            String tag1 = ((XMLElement)n1).getTagName();
            String tag2 = ((XMLElement)n2).getTagName();
            return (s_partSet.contains(tag1) && s_partSet.contains(tag2));
        }
        return false;
    }
    
    /**
     * Maps a partitioning element to a T_ code from its tag and descendants. Range with hash
     * subpartitioning wins over list subpartitioning, and global range wins over global hash; a
     * global element with neither stays T_UNKNOWN. The leading // makes each search run over the
     * whole document that contains n, and XPath errors leave the type found so far.
     */
    private int getPartitioningType(XMLElement n)
    {  
        String t = n.getTagName();
        int type = T_UNKNOWN;  
        if(RANGE_PARTITIONING.equals(t))
        {
            type = T_RANGE;
            try
            {
                if( n.selectSingleNode("//" + QHASH_SUBPARTITIONING, s_resolver) != null )
                    type = T_RANGE_HASH_SUBPART;
                else
                if( n.selectSingleNode("//" + QLIST_SUBPARTITIONING, s_resolver) != null )
                    type = T_RANGE_LIST_SUBPART;
            }
            catch( Throwable t1 )
            {
                // ignore
            }
        }
        else if( HASH_PARTITIONING.equals(t) )
            type = T_HASH;
        else if( LIST_PARTITIONING.equals(t) )
            type = T_LIST;
        else if( GLOBAL_PARTITIONING.equals(t) )
        {
            try
            {
                if( n.selectSingleNode("//" + QRANGE_PARTITIONING, s_resolver) != null )
                    type = T_GLOBAL_RANGE;
                else if( n.selectSingleNode("//" + QHASH_PARTITIONING, s_resolver) != null )
                    type = T_GLOBAL_HASH;
            }
            catch( Throwable t1 )
            {
                // ignore
            }
        }
        else if( LOCAL_PARTITIONING.equals(t) )
        {
            // In SXML mode every LOCAL_PARTITIONING is T_LOCAL_SXML; otherwise the PARTTYPE
            // child's text selects hash, list or range, and any other or unreadable value leaves
            // T_UNKNOWN.
            if( XML_TYPE == SXML )
                type = T_LOCAL_SXML;
            else
            {
                String pType = null;
                try
                {
                    pType = CMXMLUtils.selectTextValue(n, PARTTYPE);
                }
                catch( Throwable t1 )
                {
                    // ignore
                }
                if (HASH_PARTITIONING.equals(pType))
                    type = T_LOCAL_HASH;
                else if (LIST_PARTITIONING.equals(pType))
                    type = T_LOCAL_LIST;
                else if (RANGE_PARTITIONING.equals(pType))
                {
                    type = T_LOCAL_RANGE;
                    // check for subpartitioning
                    try
                    {
                       if( n.selectSingleNode("//" + QHASH_SUBPARTITIONING, s_resolver) != null )
                           type = T_LOCAL_RANGE_HASH_SUBPART;
                       else
                       if( n.selectSingleNode("//" + QLIST_SUBPARTITIONING, s_resolver) != null )
                           type = T_LOCAL_RANGE_LIST_SUBPART;
                    }
                    catch( Throwable t1 )
                    {
                        // ignore
                    }
                }
            }
        } 
        return type;
    }

	
    private boolean isListPartType(int partType)
    {
        return (partType == T_LIST || partType == T_LOCAL_LIST);
    }

    /**
     * Covers every range-based type, whether plain, global, local or composite; with
     * ignore-high-values set, these take the positional comparison.
     */
    private boolean isRangePartType(int partType)
    {
        return (partType == T_RANGE || partType == T_RANGE_LIST_SUBPART ||
                partType == T_RANGE_HASH_SUBPART || partType == T_GLOBAL_RANGE ||
                partType == T_LOCAL_RANGE || partType == T_LOCAL_RANGE_LIST_SUBPART ||
                partType == T_LOCAL_RANGE_HASH_SUBPART);
    }

    /**
     * Types whose partitioning columns partColsEqual does not check.
     */
    private boolean isLocalPartType(int partType)
    {
        return (partType == T_LOCAL_RANGE || partType == T_LOCAL_RANGE_LIST_SUBPART ||
                partType == T_LOCAL_RANGE_HASH_SUBPART || partType == T_LOCAL_SXML);
    }

    private boolean reportNameDiff(XMLElement n1, XMLElement n2)
    {
        // Name differences are reported only when both elements carry IGNORE_NAME_DIFFERENCES and
        // n1's value is exactly "0"; if the attribute is missing on either side they are not
        // reported.
        return (bothHaveAttribute(n1, n2, "IGNORE_NAME_DIFFERENCES") &&
                "0".equals(n1.getAttribute("IGNORE_NAME_DIFFERENCES")));
    }

    private boolean matchByDefinition(XMLElement n1, XMLElement n2)
    {
        // The tags must match after trimming, and both elements must carry
        // MATCH_CONSTR_BY_DEFINITION with n1's value other than "0"; n2's value is never examined.
        int tagMatch = compareStrings(n1.getTagName(), n2.getTagName());
        if (tagMatch != 0)
        {
            return false;
        }
        return (bothHaveAttribute(n1, n2, "MATCH_CONSTR_BY_DEFINITION") && !"0".equals(n1.getAttribute("MATCH_CONSTR_BY_DEFINITION")));
    }

    private boolean bothDefinitionNodes(XMLElement n1, XMLElement n2)
    {
        if (n1 != null && n2 != null)
        {
            // Both values must be exactly "TRUE", case included.
            return ("TRUE".equals(n1.getAttribute("COMPUTE_CONSTR_DEF")) &&
                    "TRUE".equals(n2.getAttribute("COMPUTE_CONSTR_DEF")));
        }
        return false;
    }
    
    private int compareElementNodes(XMLElement n1, XMLElement n2)
    {
        // findMatch uses only a result of 0. With the same tag and NAME on both sides, the trimmed
        // NAMEs decide, unless n1's MATCH_CONSTR_BY_DEFINITION is "1", in which case the tag alone
        // decides. Example: COL NAME=A against COL NAME=B gives nonzero, and against a COL without
        // NAME gives 0.
        int tagMatch = compareStrings(n1.getTagName(), n2.getTagName());
        
        if (tagMatch==0 && bothHaveAttribute(n1, n2, "NAME"))
        {
            if (!("1".equals(n1.getAttribute("MATCH_CONSTR_BY_DEFINITION"))))
                return compareStrings(n1.getAttribute("NAME"), 
                                      n2.getAttribute("NAME"));
        }
        return (tagMatch);
    }
    
    private boolean isSourceTypeNodes(Node n1, Node n2)
    {
        // Both parents must be elements with the same one of the five source-style tags, so
        // logical SQL comparison is used only where the parents agree.
        if (n1!=null && n2!=null &&
            n1.getNodeType()==Node.ELEMENT_NODE && 
            n2.getNodeType()==Node.ELEMENT_NODE)
        {
            String tag1 = ((XMLElement)n1).getTagName();
            String tag2 = ((XMLElement)n2).getTagName();
            
            return (SOURCE.equals(tag1) && SOURCE.equals(tag2)) ||
                (TEXT.equals(tag1) && TEXT.equals(tag2)) || 
                (TRIGGER_BODY.equals(tag1) && TRIGGER_BODY.equals(tag2)) ||
                (QUERY.equals(tag1) && QUERY.equals(tag2)) ||
                (CONDITION.equals(tag1) && CONDITION.equals(tag2));
        }
        return false;
    }
    
    private boolean logicalSQLTextNodeMatched(XMLText node1, XMLText node2)
    {
        String s1 = node1.getNodeValue().trim();
        String s2 = node2.getNodeValue().trim();
        // VxxString.logicalSQLStringsEqual decides on the trimmed strings, and a side reading
        // UNAVAILABLE still forces a match.
        boolean matched = VxxString.logicalSQLStringsEqual(s1,s2);
        if (!matched && eitherUnavailable(s1, s2)) return true;
        return matched;
    }
    
    private boolean textNodeMatched(XMLText node1, XMLText node2)
    {
        String s1 = node1.getNodeValue().trim();
        String s2 = node2.getNodeValue().trim();
        // Trimmed exact comparison; a side that reads exactly UNAVAILABLE after trimming matches
        // anything.
        if (s1.equals(s2)) return true;
        if (eitherUnavailable(s1,s2)) return true;
        return false;
    }
        
    private boolean eitherUnavailable(String s1, String s2)
    {
      return (s1.equals("UNAVAILABLE") || s2.equals("UNAVAILABLE"));
    }
        
    private boolean getLogicalCompare()
    {
      // Both option flags read false when no CMDiff is set.
      return (m_diff != null) && m_diff.getLogicalCompare();
    }
    
    private boolean getIgnoreHighValues()
    {
        return (m_diff != null) && m_diff.getIgnoreHighValues();
    }
    
    private int compareStrings(String s1, String s2)
    {
        // Trims before comparing, so tags, names and bounds that differ only in surrounding
        // whitespace compare equal.
        return (s1.trim().compareTo(s2.trim()));
    }
    
    private boolean bothHaveAttribute(XMLElement n1, XMLElement n2, String aname)
    {
        return n1 != null && n2 != null &&
            n1.hasAttribute(aname) && n2.hasAttribute(aname);
    }

    //returns -1 if no match is found
    private int findMatch(XMLElement node, NodeList list, int listLength, int startIndex)
    {
        // Scans upward from startIndex, so items before j are never looked at again; the first
        // element whose compareElementNodes result is 0 wins.
        int matchIndex = -1;
        for (int i=startIndex; i<listLength; i++)
        {
            // Non-element items are skipped; only elements are cast to XMLElement.
            if (list.item(i).getNodeType() != Node.ELEMENT_NODE)
                continue;
            XMLElement listNode = (XMLElement)list.item(i);
            int match = compareElementNodes(node, listNode);
            if (match == 0)
            {
                matchIndex = i; 
                break;
            }
        }
        return (matchIndex); 
    }
    
    /**
     * Debug level decides whether stack traces are printed for exceptions that are caught and
     * dropped.
     */
    private static Category s_log = Category.getInstance( CMXMLDiff.class );
    /**
     * Root built by initialize from the first tree; every diff node ends up beneath it.
     */
    private DiffTreeNode m_diffRoot1;
    /**
     * Returned by getCMDiffTree for any fileNo other than 1.
     */
    private DiffTreeNode m_diffRoot2;
    private CMDiff m_diff;
    /**
     * Reset by initialize, raised by incrDiffCount and read through getDiffCount.
     */
    private int m_diffs_found = 0;
    /**
     * Stays 0 until setUseSXML runs in SXML mode, which sets it to SXML.
     */
    private int XML_TYPE = 0;
    private static final String CHECK_CONSTRAINT_LIST_ITEM = "CHECK_CONSTRAINT_LIST_ITEM";
    /**
     * Static, built once by the first initialize and shared by all instances; holds the five
     * partitioning tag names that make comparingPartitioning true.
     */
    private static HashSet s_partSet = null;                                    
    
    //define tag values for the getPartitioningType method
    private static final int T_UNKNOWN = -1;
    /**
     * Distinct codes that are only compared with ==; their numeric order carries no meaning.
     */
    private static final int T_RANGE                     = 1;
    private static final int T_HASH                      = 2;
    private static final int T_LIST                      = 3;
    private static final int T_RANGE_HASH_SUBPART        = 4;
    private static final int T_RANGE_LIST_SUBPART        = 5;
    private static final int T_GLOBAL_RANGE      	 = 6;
    private static final int T_GLOBAL_HASH       	 = 7;
    private static final int T_LOCAL_RANGE       	 = 8;
    private static final int T_LOCAL_HASH        	 = 9;
    private static final int T_LOCAL_LIST           	 = 10;
    private static final int T_LOCAL_RANGE_HASH_SUBPART  = 11;
    private static final int T_LOCAL_RANGE_LIST_SUBPART = 12;
    private static final int T_LOCAL_SXML = 13;
    /**
     * XML_TYPE is compared against SXML to pick the local partitioning handling.
     */
    private static final int CXML = 0x0001;
    private static final int SXML = 0x0002;

    /**
     * Tag names and XPath fragments set by setUseSXML; they are per instance, so each instance
     * reads the names for its own layout.
     */
    public	      String PARTCOLS;
    public	      String PARTCOLS_ITEM;
    public	      String PART_LIST;
    public	      String PART_LIST_ITEM;
    
	    
    public	      String HIBOUNDVAL;
    
    /**
     * Paths to partition items and composite base items below a partitioning element, taken from
     * XMLPartitionsAccessor for the chosen layout.
     */
    public	      String X_PART_LIST_ITEM;
    public	      String X_COMP_BASE;
    
    public	      String RANGE_PARTITIONING;
    public	      String CONDITION;
    public	      String GLOBAL_PARTITIONING;
    public	      String HASHPARTTS_LIST;
    public	      String HASH_PARTITIONING;
    public	      String HASH_SUBPARTITIONING;
    public	      String LIST_PARTITIONING;
    public	      String LIST_SUBPARTITIONING;
    public	      String LOCAL_PARTITIONING;
    public	      String PARTTYPE;
    
    public	      String QUERY;
    public	      String SOURCE;
    public	      String TEXT;
    
    public	      String TRIGGER_BODY;

  
    /**
     * Namespace-qualified forms for XPath, equal to the plain names in the non-SXML layout.
     */
    public        String QHASH_SUBPARTITIONING;
    public        String QHASH_PARTITIONING;
    public        String QLIST_PARTITIONING;
    public        String QLIST_SUBPARTITIONING;  
    public        String QRANGE_PARTITIONING;
		
    /**
     * Shared by every instance and passed to every selectNodes and selectSingleNode call here.
     */
    public static NSResolver s_resolver = null;
}
