/** Stand-in for the Grails resources plug-in (namespace r): only the tags the page calls. */
class ResourcesTagLib {
    static namespace = 'r'
    static final MODULES = [dashboard: '/webjars/jquery/3.7.1/jquery.min.js']

    Closure require = { attrs ->
        out << "<script src=\"${request.contextPath}${MODULES[attrs.modules]}\"></script>"
    }

    Closure script = { attrs, body ->
        out << '<script>' << body() << '</script>'
    }
}
