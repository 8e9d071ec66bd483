/*
 * Renders the dashboard index page as HTML by writing stored static HTML fragments between tag
 * calls. The head section, captured by sitemesh, sets the "main" layout, a title, the
 * visualization API import and the "dashboard" resource module. The body pulls in each dashboard
 * panel by including the output of a separate dashboard controller action, in a fixed order. It
 * then emits a script block carrying service base URLs from application config, the request
 * context path, panel info and remote chart calls.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_dashboard_dashboardindex_gsp extends GroovyPage {
    /**
     * Starts empty and is bound to the page in init, so the page registers no JSP tag libraries.
     */
    public static final Map JSP_TAGS = new HashMap()
    public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
    public static final long LAST_MODIFIED = 1425443671000L
    public static final String EXPRESSION_CODEC = "none"
    public static final String STATIC_CODEC = "none"
    /**
     * Only page output uses the "html" codec; expressions, static parts and tag output all use
     * "none".
     */
    public static final String OUT_CODEC = "html"
    public static final String TAGLIB_CODEC = "none"

    public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/dashboard/index.gsp" }
    public Object run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        // This is called before any HTML is printed so that sitemesh can capture the head and body
        // sections that follow.
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        printHtmlPart(1)
        // The closure is stored as body 1 and consumed by the captureHead call below, which passes
        // 1 as its last argument; calls passing -1 take no body.
        createTagBody(1, {->
            printHtmlPart(2)
            invokeTag('captureMeta','sitemesh',6,['gsp_sm_xmlClosingForEmptyTag':("/"),'http-equiv':("Content-Type"),'content':("text/html; charset=UTF-8")],-1)
            printHtmlPart(2)
            invokeTag('captureMeta','sitemesh',7,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")],-1)
            printHtmlPart(2)
            // The title text is static part 3, captured by captureTitle as body 3 and then wrapped
            // by wrapTitleTag as body 2.
            createTagBody(2, {->
                createClosureForHtmlPart(3, 3)
                invokeTag('captureTitle','sitemesh',8,[:],3)
            })
            invokeTag('wrapTitleTag','sitemesh',8,[:],2)
            printHtmlPart(2)
            invokeTag('apiImport','gvisualization',9,[:],-1)
            printHtmlPart(2)
            invokeTag('require','r',10,['modules':("dashboard")],-1)
            printHtmlPart(0)
        })
        invokeTag('captureHead','sitemesh',11,[:],1)
        printHtmlPart(4)
        createTagBody(1, {->
            printHtmlPart(5)
            // Each include renders the named dashboard action on the server and inserts its output
            // here, so the order of panels on the page follows the order of these calls.
            invokeTag('include','g',46,['controller':("dashboard"),'action':("recordsPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',48,['controller':("dashboard"),'action':("datasetsPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',50,['controller':("dashboard"),'action':("basisRecordsPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',52,['controller':("dashboard"),'action':("collectionPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',54,['controller':("dashboard"),'action':("dateRecordsPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',56,['controller':("dashboard"),'action':("nslPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',58,['controller':("dashboard"),'action':("spatialPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',60,['controller':("dashboard"),'action':("statePanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',62,['controller':("dashboard"),'action':("identifyLifePanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',66,['controller':("dashboard"),'action':("mostRecordedSpeciesPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',68,['controller':("dashboard"),'action':("typeSpecimensPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',68,['controller':("dashboard"),'action':("barcodeOfLifePanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',70,['controller':("dashboard"),'action':("bhlPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',72,['controller':("dashboard"),'action':("volunteerPortalPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',76,['controller':("dashboard"),'action':("conservationStatusPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',78,['controller':("dashboard"),'action':("recordsByDataProviderPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',80,['controller':("dashboard"),'action':("recordsByInstitutionPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',82,['controller':("dashboard"),'action':("recordsByLifeFormPanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',84,['controller':("dashboard"),'action':("recordsAndSpeciesByDecadePanel")],-1)
            printHtmlPart(6)
            invokeTag('include','g',86,['controller':("dashboard"),'action':("occurrenceTreePanel")],-1)
            // Before the last two panels, part 7 replaces part 6 as the separator, and part 8
            // after them opens the script body.
            printHtmlPart(7)
            invokeTag('include','g',88,['controller':("dashboard"),'action':("downloadsByReasonPanel")],-1)
            printHtmlPart(7)
            invokeTag('include','g',90,['controller':("dashboard"),'action':("speciesImagesPanel")],-1)
            printHtmlPart(8)
            createTagBody(2, {->
                printHtmlPart(9)
                // Config values are read on every render and printed unencoded, because
                // EXPRESSION_CODEC is "none".
                expressionOut.print(grailsApplication.config.collectory.baseURL)
                printHtmlPart(10)
                expressionOut.print(grailsApplication.config.biocache.baseURL)
                printHtmlPart(11)
                expressionOut.print(grailsApplication.config.bie.baseURL)
                printHtmlPart(12)
                expressionOut.print(request.contextPath)
                printHtmlPart(13)
                // panelInfo is printed inside an applyCodec body with encodeAs "none", so its text
                // is inserted without HTML escaping.
                createTagBody(3, {->
                    printHtmlPart(14)
                    expressionOut.print(panelInfo)
                    printHtmlPart(15)
                })
                invokeTag('applyCodec','g',103,['encodeAs':("none")],3)
                printHtmlPart(16)
                // Each remoteFunction call yields JavaScript that requests a charts action and
                // puts the response into the element named by update. For example,
                // stateAndTerritoryRecords fills the element with that id.
                expressionOut.print(g.remoteFunction(controller:'charts', action:'stateAndTerritoryRecords', update:'stateAndTerritoryRecords'))
                printHtmlPart(17)
                expressionOut.print(g.remoteFunction(controller:'charts', action:'collections', update:'collectionsByCategory'))
                printHtmlPart(17)
                expressionOut.print(g.remoteFunction(controller:'charts', action:'recordsAndSpeciesByDecade', update:'recordsAndSpeciesByDecade'))
                printHtmlPart(18)
            })
            // r:script receives the whole script block built in body 2, rather than having it
            // written inline.
            invokeTag('script','r',119,[:],2)
            printHtmlPart(0)
        })
        // Consumes body 1, which holds all panels and the script; part 19 is printed last.
        invokeTag('captureBody','sitemesh',119,[:],1)
        printHtmlPart(19)
    }

    @Override
    protected void init() {
        // Binds the page's jspTags to the shared static map.
        this.jspTags = JSP_TAGS
    }
}
