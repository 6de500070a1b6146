{"views": [
  {"type": "Panel", "name": "pnlItems", "left": 0, "top": 0, "width": 770, "height": 80, "children": [
    {"type": "Panel", "name": "pnlLight", "left": 0, "top": 0, "width": 110, "height": 80, "event": "btnLight", "children": [
      {"type": "Label", "name": "lblTabLight_Icon", "left": 0, "top": 8, "width": 110, "height": 36, "text": "\ue0f0", "textColor": "#FFE2E3E5", "textSize": 28, "gravity": "center", "font": "MaterialIcons-Regular.ttf"},
      {"type": "Label", "name": "lblTabLight", "left": 0, "top": 46, "width": 110, "height": 26, "text": "Lighting", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"}
    ]},
    {"type": "Panel", "name": "pnlCurtain", "left": 110, "top": 0, "width": 110, "height": 80, "event": "btnCurtain", "children": [
      {"type": "Label", "name": "lblTabCurtain_Icon", "left": 0, "top": 8, "width": 110, "height": 36, "text": "\ue8ec", "textColor": "#FFE2E3E5", "textSize": 28, "gravity": "center", "font": "MaterialIcons-Regular.ttf"},
      {"type": "Label", "name": "lblTabCurtain", "left": 0, "top": 46, "width": 110, "height": 26, "text": "Curtain", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"}
    ]},
    {"type": "Panel", "name": "pnlCool", "left": 220, "top": 0, "width": 110, "height": 80, "event": "btnCool", "children": [
      {"type": "Label", "name": "lblTabCool_Icon", "left": 0, "top": 8, "width": 110, "height": 36, "text": "\ueb3b", "textColor": "#FFE2E3E5", "textSize": 28, "gravity": "center", "font": "MaterialIcons-Regular.ttf"},
      {"type": "Label", "name": "lblTabCool", "left": 0, "top": 46, "width": 110, "height": 26, "text": "Cooling", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"}
    ]},
    {"type": "Panel", "name": "pnlSocket", "left": 330, "top": 0, "width": 110, "height": 80, "event": "btnSocket", "children": [
      {"type": "Label", "name": "lblTabSocket_Icon", "left": 0, "top": 8, "width": 110, "height": 36, "text": "\ue63c", "textColor": "#FFE2E3E5", "textSize": 28, "gravity": "center", "font": "MaterialIcons-Regular.ttf"},
      {"type": "Label", "name": "lblTabSocket", "left": 0, "top": 46, "width": 110, "height": 26, "text": "Socket", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"}
    ]},
    {"type": "Panel", "name": "pnlValve", "left": 440, "top": 0, "width": 110, "height": 80, "event": "btnValve", "children": [
      {"type": "Label", "name": "lblTabValve_Icon", "left": 0, "top": 8, "width": 110, "height": 36, "text": "\ue891", "textColor": "#FFE2E3E5", "textSize": 28, "gravity": "center", "font": "MaterialIcons-Regular.ttf"},
      {"type": "Label", "name": "lblTabValve", "left": 0, "top": 46, "width": 110, "height": 26, "text": "Valve", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"}
    ]},
    {"type": "Panel", "name": "pnlDoor", "left": 550, "top": 0, "width": 110, "height": 80, "event": "btnDoor", "children": [
      {"type": "Label", "name": "lblTabDoor_Icon", "left": 0, "top": 8, "width": 110, "height": 36, "text": "\ue879", "textColor": "#FFE2E3E5", "textSize": 28, "gravity": "center", "font": "MaterialIcons-Regular.ttf"},
      {"type": "Label", "name": "lblTabDoor", "left": 0, "top": 46, "width": 110, "height": 26, "text": "Door", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"}
    ]},
    {"type": "Panel", "name": "pnlScenario", "left": 660, "top": 0, "width": 110, "height": 80, "event": "btnScenario", "children": [
      {"type": "Label", "name": "lblTabScenario_Icon", "left": 0, "top": 8, "width": 110, "height": 36, "text": "\ue05f", "textColor": "#FFE2E3E5", "textSize": 28, "gravity": "center", "font": "MaterialIcons-Regular.ttf"},
      {"type": "Label", "name": "lblTabScenario", "left": 0, "top": 46, "width": 110, "height": 26, "text": "Scenario", "textColor": "#FFE2E3E5", "textSize": 14, "gravity": "center"}
    ]}
  ]}
]}
