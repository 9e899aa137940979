/*
 * Maps program names to source files and fills a graph member's FILE and GOTOSOURCE attributes
 * from its PROGRAM attribute. The map is stored as given and read on every call.
 */
package com.ez.graphs.viewer.callgraph.impact.varLvl;

import com.tomsawyer.graph.TSGraphMember;

import java.util.Map;

/**
 * Graph model of the variable level impact graph.
 * Knows the source file of each program.
 */
public class ImpactVarLevelGraphModel {
    private Map<String, String> prgFiles;

    /**
     * Default constructor.
     * 
     * @param prgFiles Source file of each program, by program name
     */
    public ImpactVarLevelGraphModel(final Map<String, String> prgFiles) {
        this.prgFiles = prgFiles;
    }

    /**
     * Compute the source attributes of a member from its program.
     * Sets FILE to the program's source file and GOTOSOURCE to whether one was found.
     * 
     * @param member Graph member with a PROGRAM attribute
     * @return Source file of the member's program, null when unknown
     */
    public String computeFileAttribute(final TSGraphMember member) {
        // A member without PROGRAM looks up a null key; the HashMap and singleton map used with
        // this class answer that with null.
        final String file = prgFiles.get(member.getAttribute("PROGRAM"));
        // FILE is written even when null, so a FILE already on the member is cleared. For example,
        // a member with FILE B.cpy and no PROGRAM ends with FILE null.
        member.setAttribute("FILE", file);
        member.setAttribute("GOTOSOURCE", Boolean.valueOf(file != null));
        return file;
    }
}
