package org.codehaus.groovy.grails.plugins.jquery

import org.codehaus.groovy.grails.plugins.web.taglib.JavascriptProvider

/** Stand-in for the provider of the jQuery Grails plug-in: only what g.remoteFunction calls. */
class JQueryProvider implements JavascriptProvider {
    def doRemoteFunction(taglib, attrs, out) {
        def update = attrs.remove('update')
        out << "jQuery('#$update').load('${taglib.createLink(attrs)}')"
    }

    def prepareAjaxForm(attrs) {
    }
}
