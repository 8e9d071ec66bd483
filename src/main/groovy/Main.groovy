/*
 * Builds and starts an embedded Jetty server that hosts the Grails application. A context listener
 * builds the application from the Groovy bean definitions, two filters prepare each request and
 * map its URL to a controller action, and the dispatcher servlet runs that action.
 */
import org.codehaus.groovy.grails.web.context.GrailsContextLoaderListener
import org.codehaus.groovy.grails.web.mapping.filter.UrlMappingsFilter
import org.codehaus.groovy.grails.web.servlet.GrailsDispatcherServlet
import org.codehaus.groovy.grails.web.servlet.mvc.GrailsWebRequestFilter
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.servlet.DefaultServlet
import org.eclipse.jetty.servlet.ServletContextHandler
import org.eclipse.jetty.util.resource.Resource
import org.eclipse.jetty.util.resource.ResourceCollection
import org.springframework.web.context.support.GroovyWebApplicationContext

/** Starts the dashboard on the port of the setting 'port'. */
class Main {
    static void main(String[] args) {
        def server = new Server(Integer.getInteger('port', 8080))
        def context = new ServletContextHandler(server, '/')
        // Static files are looked up in src/main/webapp first, then in classpath
        // META-INF/resources, where webjars such as jQuery sit.
        context.baseResource = new ResourceCollection(Resource.newResource('src/main/webapp'),
                Resource.newClassPathResource('META-INF/resources'))
        // This makes the context listener build a GroovyWebApplicationContext, which reads
        // WEB-INF/applicationContext.groovy by default.
        context.setInitParameter('contextClass', GroovyWebApplicationContext.name)
        context.addEventListener(new GrailsContextLoaderListener())
        // The request filter is added before the URL mappings filter, so each request is prepared
        // before its URL is mapped.
        context.addFilter(GrailsWebRequestFilter, '/*', null)
        context.addFilter(UrlMappingsFilter, '/*', null)
        context.addServlet(GrailsDispatcherServlet, '*.dispatch')
        context.addServlet(DefaultServlet, '/')
        server.start()
    }
}
