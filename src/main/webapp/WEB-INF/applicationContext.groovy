/*
 * Spring bean definitions that build the Grails application and its plugin manager, both read from
 * WEB-INF/grails.xml, with the manager wired to that application.
 */
import org.codehaus.groovy.grails.commons.GrailsApplicationFactoryBean
import org.codehaus.groovy.grails.plugins.GrailsPluginManagerFactoryBean

beans {
    grailsApplication(GrailsApplicationFactoryBean) { grailsDescriptor = '/WEB-INF/grails.xml' }
    pluginManager(GrailsPluginManagerFactoryBean) {
        grailsDescriptor = '/WEB-INF/grails.xml'
        application = ref('grailsApplication')
    }
}
